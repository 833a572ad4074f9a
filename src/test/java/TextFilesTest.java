/*
 * Runs one set of tests against two classes with the same static methods, chosen by JUnit's
 * Parameterized runner. Each class is paired with the file name its main reads. Methods are found
 * by name through reflection and invoked statically, and exceptions thrown inside them are
 * unwrapped, so the tests read like direct calls. Each test works in a new temporary folder. Files
 * are written and read back as raw bytes, mostly ISO-8859-1, to check exact line endings and
 * characters. Corpus lines have the form word·lemma·tag.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The same calls on both copies, Archivos.TextFiles and Directorios.TextFiles.
 */
@RunWith(Parameterized.class)
public class TextFilesTest {

    /**
     * The {0} pattern puts the class into each test's reported name, so a failure shows which copy
     * broke.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> copias() {
        return Arrays.asList(new Object[][] {
            {Archivos.TextFiles.class, "prueba.txt"},
            {Directorios.TextFiles.class, "CorpusOncologiaEspa\u00f1olWeb.txt"}});
    }

    private final Class<?> copia;
    /**
     * Name of the input file that main is expected to read from the folder given as its argument.
     */
    private final String entradaMain;

    public TextFilesTest(Class<?> copia, String entradaMain) {
        this.copia = copia;
        this.entradaMain = entradaMain;
    }

    @Rule
    public TemporaryFolder temporal = new TemporaryFolder();

    private static final String[] CORPUS = {
        "El\u00b7el\u00b7DA0MS0", "perro\u00b7perro\u00b7NCMS000", ",\u00b7,\u00b7Fc", "come\u00b7comer\u00b7VMIP3S0",
        "mucho\u00b7mucho\u00b7RG", ".\u00b7.\u00b7Fp", "La\u00b7el\u00b7DA0FS0", "casa\u00b7casa\u00b7NCFS000", ".\u00b7.\u00b7Fp"};

    /**
     * Takes the first public method with a matching name, so overloads are not told apart, and
     * args must fit its parameters. The null target requires the method to be static. The cause is
     * rethrown cast to Exception, so a cause that is an Error would surface as a
     * ClassCastException.
     */
    private Object llamar(String metodo, Object... args) throws Exception {
        for (Method m : copia.getMethods()) {
            if (m.getName().equals(metodo)) {
                try {
                    return m.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(metodo);
    }

    private String carpeta() {
        return temporal.getRoot().getPath() + File.separator;
    }

    private String leer(String nombre) throws Exception {
        // ISO-8859-1 maps each byte to one char, so CRLF and the middle dot appear exactly as
        // written.
        return new String(Files.readAllBytes(new File(temporal.getRoot(), nombre).toPath()), StandardCharsets.ISO_8859_1);
    }

    private static ArrayList<Object> lista(Object... elementos) {
        // Copies into an ArrayList because Arrays.asList alone gives a fixed-size list.
        return new ArrayList<>(Arrays.asList(elementos));
    }

    @Test
    public void mainAgregaLasLineasEnMayusculas() throws Exception {
        Files.write(new File(temporal.getRoot(), entradaMain).toPath(), "hola\nMundo\n".getBytes());
        // The output file already holds X, so the expected result shows that main appends the
        // upper-cased lines after it, each ending in CRLF.
        Files.write(new File(temporal.getRoot(), "CorpusOncologiaEspa\u00f1olWebMayusculas.txt").toPath(), "X\r\n".getBytes());
        llamar("main", (Object) new String[] {carpeta()});
        assertEquals("X\r\nHOLA\r\nMUNDO\r\n", leer("CorpusOncologiaEspa\u00f1olWebMayusculas.txt"));
    }

    @Test
    public void escribeAgregandoYLeeLasLineas() throws Exception {
        assertTrue((Boolean) llamar("writeFile", carpeta(), "a.txt", lista("ab", "cd")));
        assertTrue((Boolean) llamar("writeFilePlus", carpeta(), "a.txt", lista("x", 5)));
        assertTrue((Boolean) llamar("StringToUppercase", carpeta(), "a.txt", lista("May")));
        assertTrue((Boolean) llamar("StringToLowercase", carpeta(), "a.txt", lista("MIN")));
        // writeFile adds its items with no separator, while the other writers end each item with
        // CRLF. Non-String items such as 5 are written as their text.
        assertEquals("abcdx\r\n5\r\nMAY\r\nmin\r\n", leer("a.txt"));
        assertEquals(Arrays.asList("abcdx", "5", "MAY", "min"), llamar("readFile", carpeta(), "a.txt"));
        // A folder that does not exist makes the writers report false.
        assertFalse((Boolean) llamar("writeFilePlus", carpeta() + "no/", "a.txt", lista("x")));
    }

    @Test
    public void existeYBorra() throws Exception {
        assertFalse((Boolean) llamar("existFiles", carpeta(), "b.txt"));
        assertFalse((Boolean) llamar("deleteFile", carpeta(), "b.txt"));
        new File(temporal.getRoot(), "b.txt").createNewFile();
        assertTrue((Boolean) llamar("existFiles", carpeta(), "b.txt"));
        // deleteFiles reports true only when the file existed, and a second call on the same name
        // gives false.
        assertTrue((Boolean) llamar("deleteFiles", carpeta(), "b.txt"));
        assertFalse(new File(temporal.getRoot(), "b.txt").exists());
        assertFalse((Boolean) llamar("deleteFiles", carpeta(), "b.txt"));
    }

    @Test
    public void creaCarpetas() throws Exception {
        assertTrue((Boolean) llamar("makeDirectory", carpeta(), "d"));
        // A second makeDirectory on the same name returns false. makeMultipleDirectories still
        // nests the names even though d exists, and returns the path with a trailing slash.
        assertFalse((Boolean) llamar("makeDirectory", carpeta(), "d"));
        assertEquals(carpeta() + "d/e/f/", llamar("makeMultipleDirectories", carpeta(), lista("d", "e", "f")));
        assertTrue(new File(temporal.getRoot(), "d/e/f").isDirectory());
    }

    private String corpus() throws Exception {
        // Joined with LF and no final newline, then encoded in ISO-8859-1 so that the middle dot
        // is a single byte.
        Files.write(new File(temporal.getRoot(), "corpus.txt").toPath(), String.join("\n", CORPUS).getBytes(StandardCharsets.ISO_8859_1));
        return carpeta();
    }

    @Test
    public void ventanasPorLetraConYSinSolape() throws Exception {
        String ruta = corpus();
        List<String> c = Arrays.asList(CORPUS);
        // Windows hold four lines. A window cut short by the end of the file is padded with null.
        List<String> ultima = Arrays.asList(CORPUS[8], null, null, null);
        assertEquals(Arrays.asList(c.subList(2, 6), ultima), llamar("readFileForRules", "corpus.txt", ruta, "FVRD"));
        assertEquals(Arrays.asList(c.subList(2, 6), c.subList(5, 9), ultima), llamar("readFileForRulesBest", "corpus.txt", ruta, "FVRD"));
    }

    /**
     * The timeout turns a reading loop that never sees the end of the file into a failure instead
     * of a hang.
     */
    @Test(timeout = 10000)
    public void ventanasPorEtiquetasTerminanEnFp() throws Exception {
        String ruta = carpeta();
        List<String> primera = Arrays.asList(CORPUS[0], CORPUS[1], CORPUS[3], CORPUS[4]);
        // A window that ends before it has four entries is filled up with EOP·EOP·&EOP lines.
        List<String> segunda = Arrays.asList(CORPUS[6], CORPUS[7], "EOP\u00b7EOP\u00b7&EOP", "EOP\u00b7EOP\u00b7&EOP");
        // The end of the file, after a word or after a skipped sign, ends the second window as "Fp" does.
        for (String fin : new String[] {"\n" + CORPUS[8], "", "\n,\u00b7,\u00b7Fc"}) {
            // Each round writes the first eight lines followed by one of the three endings.
            Files.write(new File(temporal.getRoot(), "corpus.txt").toPath(),
                    (String.join("\n", Arrays.copyOf(CORPUS, 8)) + fin).getBytes(StandardCharsets.ISO_8859_1));
            assertEquals(Arrays.asList(primera, segunda), llamar("readFileForRulesBest2", "corpus.txt", ruta, "DA0 NC VM RG"));
            // The New variant appends ·n to each real entry, where n is the line index at which
            // its window starts (0 and 6). Padding entries get no suffix.
            assertEquals("[[El\u00b7el\u00b7DA0MS0\u00b70, perro\u00b7perro\u00b7NCMS000\u00b70, come\u00b7comer\u00b7VMIP3S0\u00b70, mucho\u00b7mucho\u00b7RG\u00b70], "
                    + "[La\u00b7el\u00b7DA0FS0\u00b76, casa\u00b7casa\u00b7NCFS000\u00b76, EOP\u00b7EOP\u00b7&EOP, EOP\u00b7EOP\u00b7&EOP]]",
                    llamar("readFileForRulesBest2New", "corpus.txt", ruta, "DA0 NC VM RG").toString());
        }
    }
}
