/*
 * Builds a window where the user types names and collects them into a list shown on screen.
 * Pressing Mostrar copies the typed text into a green label and clears the input field. A
 * non-empty name is appended to the listaNombres string, and the read-only text area is rewritten
 * from that string. The OK button next to the checkbox empties both the list and the area, but
 * only while the checkbox is ticked. The OK button next to the choice ends the program when
 * "salir" is selected, and closing the window always ends it.
 */
package AWT;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

public class Principal extends Frame {

    /**
     * The choice items can only be added after initComponents has created CHopcionesSalir, so
     * swapping these calls would throw a NullPointerException. "salir" is added first, so it gets
     * index 0, the index BokSalirActionPerformed tests for.
     */
    public Principal() {
        initComponents();
        CHopcionesSalir.add("salir");
        CHopcionesSalir.add("No salir");
    }
    /**
     * Holds every accepted name, each followed by "\n", and is the only source for the text area's
     * contents. For example, entering "Ana" and then "Luis" gives "Ana\nLuis\n".
     */
    String listaNombres ="";
    private void initComponents() {
        
        // Creacion de los objetos.
        panel1 = new Panel();
        EdameNombre = new Label();
        TFNombre = new TextField();
        Bmostrar = new Button();
        TAlistaNombres = new TextArea();
        CBborrado = new Checkbox();
        BokBorrado = new Button();
        BokSalir = new Button();
        EMuestraNom = new Label();
        CHopcionesSalir = new Choice();
        ENombre = new Label();

        // Closing the window ends the whole process by calling exitForm, whatever the exit choice
        // holds.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        panel1.setBackground(new Color(0, 102, 0));

        EdameNombre.setText("Dame tu nombre");

        Bmostrar.setLabel("Mostrar");
        Bmostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BmostrarActionPerformed(evt);
            }
        });

        // With editing off, the area only changes through the two handlers, so it stays equal to
        // listaNombres.
        TAlistaNombres.setEditable(false);
        CBborrado.setLabel("Permitir borrado");
        BokBorrado.setLabel("OK");

        BokBorrado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BokBorradoActionPerformed(evt);
            }
        });

        BokSalir.setLabel("OK");
        BokSalir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BokSalirActionPerformed(evt);
            }
        });

        EMuestraNom.setBackground(new Color(0, 255, 0));
        ENombre.setText("Nombres:");

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        // Horizontally, the rows are stacked in one column between container gaps. ENombre is
        // fixed at 194 px and TFNombre at 107 px. The checkbox and the choice share a column with
        // their OK buttons in the next column. EMuestraNom and TAlistaNombres stretch to the
        // column width.
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(ENombre, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.LEADING, panel1Layout.createSequentialGroup()
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(CBborrado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(CHopcionesSalir, GroupLayout.PREFERRED_SIZE, 84, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(BokSalir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(BokBorrado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(GroupLayout.Alignment.LEADING, panel1Layout.createSequentialGroup()
                        .addComponent(EdameNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(TFNombre, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Bmostrar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(EMuestraNom, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(TAlistaNombres, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the layout has an 18 px top gap, then the name input row, then the 48 px
        // result label, then the caption, and then the text area. A 14 px gap follows, then the
        // checkbox row beside its OK button, and last the exit choice row beside its OK button.
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(Bmostrar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(TFNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(EdameNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(EMuestraNom, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ENombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(TAlistaNombres, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(14, 14, 14)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(CBborrado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(BokBorrado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(CHopcionesSalir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(BokSalir, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The frame holds only panel1, which fills it inside the default container gaps.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }

    private void exitForm(WindowEvent evt) {
        System.exit(0);
    }

    /**
     * Reads the text once into nombre, shows it in the label, and clears the field. An empty entry
     * still blanks the label but adds nothing to the list.
     */
    private void BmostrarActionPerformed(ActionEvent evt) {
        String nombre = TFNombre.getText();
        EMuestraNom.setText(TFNombre.getText());
        // This must run after the text has been read above, or the name would be lost before it is
        // shown and stored.
        TFNombre.setText(null);/*limpia el campo del texField*/
        // The whole string is reassigned to the area each time instead of appending, so the area
        // always matches listaNombres.
        if (!nombre.equals("")) {
            listaNombres = listaNombres + nombre +"\n";
            TAlistaNombres.setText(listaNombres);
        }
    }

    private void BokBorradoActionPerformed(ActionEvent evt) {
        // The checkbox guards the clearing: with it unticked, OK does nothing. Its state is not
        // reset after a clear, so later presses keep clearing.
        if (CBborrado.getState()){
            TAlistaNombres.setText("");//Borramos el Objeto TAlistaNombres
            listaNombres = "";//Borramos la variable listaNombres
        }
    }

    private void BokSalirActionPerformed(ActionEvent evt) {
        // Index 0 is "salir", added first in the constructor. Selecting "No salir" (index 1) makes
        // the button do nothing.
        if (CHopcionesSalir.getSelectedIndex()==0){
            System.exit(0);
        }
    }
    public static void main(String args[]) {
        // Creates and shows the frame on the AWT event dispatch thread rather than on the main
        // thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Principal().setVisible(true);
            }
        });
    }

    /**
     * These fields are all null until initComponents assigns them.
     */
    private Button Bmostrar;
    private Button BokBorrado;
    private Button BokSalir;
    private Checkbox CBborrado;
    private Choice CHopcionesSalir;
    private Label EMuestraNom;
    private Label ENombre;
    private Label EdameNombre;
    private TextArea TAlistaNombres;
    private TextField TFNombre;
    private Panel panel1;
    
}
