/*
 * Tests the AWT window by reading its private controls through reflection and calling each
 * button's first action listener directly, so no real mouse or keyboard events are needed. A test
 * sets text fields, checkbox state or the choice, presses a button, then checks the label and the
 * text area. JUnit makes a new test object for each test, so each test gets its own window from
 * the field initializer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import org.junit.Test;

import AWT.Principal;

/**
 * Drives the name list window through its own buttons' listeners. It needs a display (xvfb-run).
 */
public class PrincipalTest {

    private final Principal ventana = new Principal();

    /**
     * Reads the named declared field of Principal from this test's window. The cast is unchecked,
     * so a wrong type parameter fails only where the caller uses the value, with a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> T control(String nombre) throws Exception {
        Field campo = Principal.class.getDeclaredField(nombre);
        campo.setAccessible(true);
        return (T) campo.get(ventana);
    }

    private void pulsar(String boton) throws Exception {
        Button b = control(boton);
        // Only the first registered listener runs, and its event carries the button's label as the
        // command. A button with no listener would throw ArrayIndexOutOfBoundsException here.
        b.getActionListeners()[0].actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    private void mostrar(String nombre) throws Exception {
        this.<TextField>control("TFNombre").setText(nombre);
        pulsar("Bmostrar");
    }

    @Test
    public void muestraYAcumulaNombres() throws Exception {
        ventana.setVisible(true);
        mostrar("Ana");
        assertEquals("Ana", this.<Label>control("EMuestraNom").getText());
        assertEquals("", this.<TextField>control("TFNombre").getText());
        // An empty name is expected to blank the label rather than leave "Ana" in it.
        mostrar("");
        assertEquals("", this.<Label>control("EMuestraNom").getText());
        mostrar("Luis");
        // The list keeps each non-empty name followed by a newline, and the empty entry adds
        // nothing.
        assertEquals("Ana\nLuis\n", this.<TextArea>control("TAlistaNombres").getText());

        Choice opciones = control("CHopcionesSalir");
        opciones.select("No salir");
        pulsar("BokSalir");
        // Choosing "No salir" must leave the window displayable. The dispose call then releases
        // its native resources.
        assertTrue(ventana.isDisplayable());
        ventana.dispose();
    }

    @Test
    public void borraSoloConPermiso() throws Exception {
        mostrar("Ana");
        // While the checkbox is unticked, the delete button must leave the list as it was.
        pulsar("BokBorrado");
        assertEquals("Ana\n", this.<TextArea>control("TAlistaNombres").getText());
        this.<Checkbox>control("CBborrado").setState(true);
        pulsar("BokBorrado");
        assertEquals("", this.<TextArea>control("TAlistaNombres").getText());
        mostrar("Luis");
        assertEquals("Luis\n", this.<TextArea>control("TAlistaNombres").getText());
    }
}
