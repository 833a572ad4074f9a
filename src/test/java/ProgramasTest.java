/*
 * Runs console programs' main methods in the same process. System.in is replaced by a stream that
 * hands out one line per read, and System.out by a byte buffer, whose UTF-8 text is then compared
 * with the expected output. Programs that work on files get a JUnit temporary folder path, ending
 * in the separator, as their first argument. The tests then check the files or folders left there.
 * The real streams are restored even when main throws.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Archivos.AccesoAleatoreo;
import Archivos.AccesoSecuencial;
import Directorios.Tarea5;
import pkg01.operadores.logicos.ArbolN;
import pkg01.operadores.logicos.frase;

/**
 * Runs each console program's main with System.in and System.out set for the call.
 */
public class ProgramasTest {

    /**
     * JUnit creates a new empty folder before each test and deletes it afterwards, so files from
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder temporal = new TemporaryFolder();

    /**
     * Lets any static main be passed as a method reference, such as ArbolN::main, while still
     * allowing checked exceptions.
     */
    interface Programa {
        void main(String[] args) throws Exception;
    }

    /** Hands out at most one line per read, as a terminal does. */
    static class Teclado extends InputStream {
        private final byte[] datos;
        /**
         * Index of the next byte to hand out. It only grows, and once it reaches datos.length the
         * stream is at its end.
         */
        private int pos;

        Teclado(String texto) {
            datos = texto.getBytes(StandardCharsets.UTF_8);
        }

        public int read() {
            return pos < datos.length ? datos[pos++] : -1;
        }

        /**
         * Copies up to len bytes but stops right after the first newline, so a buffering reader
         * over System.in receives one line per read instead of the whole script. For example,
         * "3\nS\n" read with a large len yields 2 bytes, then 2 bytes, then -1.
         */
        public int read(byte[] b, int off, int len) {
            if (pos >= datos.length) {
                return -1;
            }
            int n = 0;
            while (n < len && pos < datos.length) {
                b[off + n++] = datos[pos];
                if (datos[pos++] == '\n') {
                    break;
                }
            }
            return n;
        }
    }

    /**
     * Saves the real streams and swaps in the fake ones while main runs. The finally block puts
     * them back so that a failing program does not leave later tests writing into this buffer.
     * CRLF is turned into LF so the same expectations hold on every platform.
     */
    private String ejecutar(Programa programa, String entrada, String... args) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setIn(new Teclado(entrada));
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        try {
            programa.main(args);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return salida.toString("UTF-8").replace("\r\n", "\n");
    }

    private String carpeta() {
        // The trailing separator lets the programs append file names directly to this prefix, as
        // the expected "Ya Existe" message shows.
        return temporal.getRoot().getPath() + File.separator;
    }

    @Test
    public void arbolConYSinInterlineado() throws Exception {
        // With height 3 and the answer S, every row is followed by an empty line. The rows are
        // centred with 2, 1 and 0 leading spaces.
        String con = ejecutar(ArbolN::main, "3\nS\n");
        assertTrue(con, con.endsWith("interlineado S\n  * \n\n * * \n\n* * * \n\n"));
        // Only an exact "S" adds the blank lines.
        String sin = ejecutar(ArbolN::main, "2\ns\n");
        assertTrue(sin, sin.endsWith("interlineado s\n * \n* * \n"));
    }

    @Test
    public void fraseCuentaPorSubstringYPorChar() throws Exception {
        // The input gives a word, then a letter, twice. "A" must count 2 in "Casa", so the count
        // ignores case, and a count of one uses the singular "vez".
        String salida = ejecutar(frase::main, "Casa\nA\nSol\no\n");
        assertTrue(salida, salida.contains("El caracter A aparece 2 veces\n"));
        assertTrue(salida, salida.contains("El caracter o aparece 1 vez\n"));
    }

    @Test
    public void accesoAleatoreoLeeDesdeElByte54() throws Exception {
        // A 60-character line plus "\nfin\n" makes 65 bytes. Seeking to 54 leaves the last six
        // digits, 456789, as the line read there.
        String linea = "0123456789".repeat(6);
        Files.write(new File(temporal.getRoot(), "prueba.txt").toPath(), (linea + "\nfin\n").getBytes());
        String salida = ejecutar(AccesoAleatoreo::main, "", carpeta());
        assertEquals("Posición del puntero:0\nPosición del puntero:54\nPosición del puntero:"
                + linea.substring(54) + "\nLongitud del archivo:65\n", salida);
    }

    @Test
    public void accesoAleatoreoCreaElArchivoQueFalta() throws Exception {
        // With no prueba.txt, the program is expected to create an empty one. Reading a line at 54
        // then gives null, and the length is 0.
        String salida = ejecutar(AccesoAleatoreo::main, "", carpeta());
        assertTrue(salida, salida.endsWith("puntero:54\nPosición del puntero:null\nLongitud del archivo:0\n"));
        assertTrue(new File(temporal.getRoot(), "prueba.txt").exists());
    }

    @Test
    public void accesoSecuencialImprimeKKK() throws Exception {
        // Written in ISO-8859-1 with one CRLF line and one LF line. It checks that both endings
        // split lines and that ñ is read back correctly.
        Files.write(new File(temporal.getRoot(), "KKK.txt").toPath(), "uno\r\nni\u00f1o\n".getBytes(StandardCharsets.ISO_8859_1));
        String salida = ejecutar(AccesoSecuencial::main, "", carpeta());
        assertTrue(salida, salida.endsWith("KKK.txt\nuno\nni\u00f1o\n"));
    }

    @Test
    public void tarea5CreaLasCarpetasAnidadas() throws Exception {
        // Creating "1" beforehand makes the program print its already-exists message. The answer 2
        // asks for two chains, each one a folder n holding n.1, which holds n.2.
        new File(temporal.getRoot(), "1").mkdir();
        String salida = ejecutar(Tarea5::main, "2\n", carpeta());
        for (String ruta : new String[] {"1/1.1/1.2", "2/2.1/2.2"}) {
            assertTrue(ruta, new File(temporal.getRoot(), ruta).isDirectory());
        }
        assertTrue(salida, salida.contains("Ya Existe el Directorio --> " + carpeta() + "1\n"));
    }

    @Test
    public void carpetasLadoALado() throws Exception {
        ArrayList<String> nombres = new ArrayList<>(Arrays.asList("a", "b"));
        // Both calls are expected to return the base path unchanged and to create the names side
        // by side. The second call repeats a and b, which already exist.
        assertEquals(carpeta(), Tarea5.makeMultipleDirectories(carpeta(), nombres));
        nombres.add("c");
        assertEquals(carpeta(), Directorios.TextFiles.makeMultipleDirectoriesHorizontal(carpeta(), nombres));
        for (String nombre : nombres) {
            assertTrue(nombre, new File(temporal.getRoot(), nombre).isDirectory());
        }
    }
}
