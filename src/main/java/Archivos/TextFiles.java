package Archivos;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lee archivos con un objeto StreamReader.
 */
public class TextFiles {

    /**
     * Returns whether the file existed, not whether deleteFile managed to remove it.
     */
    public static boolean deleteFiles(String pathTextFile, String fileName) {
        boolean fileExist = false;
        fileExist = existFiles(pathTextFile, fileName);
        if (fileExist) {
            deleteFile(pathTextFile, fileName);
        }
        return fileExist;
    }

    /**
     * fileName is reassigned to the full path so the messages show it. File.delete returns false
     * for a missing file and for a non-empty directory.
     */
    public static boolean deleteFile(String pathName, String fileName) {
        boolean deletedFile = false;
        // El siguiente codigo borra un archivo
        fileName = pathName + fileName;
        File TextFile = new File(fileName);
        deletedFile = TextFile.delete();
        if (deletedFile) {
            System.out.println("**** El archivo: " + fileName + " ha sido Borrado.");
        } else {
            System.out.println("**** El archivo: " + fileName + " NO ha sido Borrado.");
        }
        return deletedFile;
    }

   
    //   WRITE FILE PLUS  
    //   -------------    
    // La diferencia con el metodo writeFile() es que  en vez de recibir un 
    // objeto del tipo arrayList, con este metodo puede recibir arrayList<T>
    public static boolean writeFilePlus(String pathName, String fileName, ArrayList<?> valoresPalabras) {

        boolean writedFile = true; // Retorno un true si escribio BIEN

        File TextFile = new File(pathName + fileName); // Crea el descriptor
        System.out.println("** Empiezo a Escribir en el archivo --> " + fileName);
        // FileWriter is opened in append mode, so repeated calls add to the end of the file. It
        // creates the file if it is missing.
        try {
            // Crea objeto para escribir            
            FileWriter TextOut = new FileWriter(TextFile, true);
            Iterator<?> valPal = valoresPalabras.iterator();
            while (valPal.hasNext()) {
                // Each element is written through toString followed by "\r\n". Example: ["a", 5]
                // writes "a\r\n5\r\n".
                TextOut.write(valPal.next().toString() + "\r\n");
            }
            System.out.println("**** Termine de Escribir en el archivo --> " + fileName + " en: " + pathName);
            TextOut.close();

        } catch (IOException e) {
            //printStackTrace te imprime en rojo el error
            e.printStackTrace();
            // Any IOException, including one while opening the file, makes the method return
            // false.
            writedFile = false;
        }

        return writedFile;
    }
    

    //   WRITE FILE    
    //   ----------    
    public static boolean writeFile(String pathName, String fileName, ArrayList valoresPalabras) {

        boolean writedFile = true; // Retorno un true si escribio BIEN

        File TextFile = new File(pathName + fileName); // Crea el descriptor

        try {
            System.out.println("** Empiezo ha escribir en el archivo: "+fileName);
            // Crea objeto para escribir            
            FileWriter TextOut = new FileWriter(TextFile, true);

            Iterator valPal = valoresPalabras.iterator();
            while (valPal.hasNext()) {
                // No separator is added between elements. Example: ["ab", "cd"] writes "abcd".
                TextOut.write(valPal.next().toString());
            }
            System.out.println("**** Termine de Escribir en el archivo --> " + fileName + " en: " + pathName);
            TextOut.close();

        } catch (IOException e) {
            //printStackTrace te imprime en rojo el error
            e.printStackTrace();
            writedFile = false;
        }

        return writedFile;
    }  
    //   ------------------------------------------------------------    
    //                    READ FILE    
    //   ------------------------------------------------------------

    public static ArrayList<String> readFile(String path, String fileName) throws IOException {

        String inputEncoding = "ISO-8859-1";
        // Same reading rules as AccesoSecuencial.readFile: ISO-8859-1, terminators dropped, and
        // path joined directly to fileName.
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));

        String line;
        ArrayList<String> rawLines = new ArrayList<>();

        line = input.readLine();
        while (line != null) {
            rawLines.add(line);
            line = input.readLine();
        }

        input.close();
        System.out.println("** Termine de Leer el archivo: " + fileName);

        return rawLines;
    }
   

    //   ------------------------------------------------------------    
    //        READ FILE FOR RULES BEST    
    //   ------------------------------------------------------------
    // El parametro rule contine una palabra con un Patron
    // Este metodo entrega listas de palabras con un determinado patron.
    public static ArrayList readFileForRulesBest(String fileName, String path, String rule) throws IOException {
        // Obtengo el Archivo
        String inputEncoding = "ISO-8859-1";
        // Each corpus line holds fields split by the middle dot U+00B7, and field 2 is the tag
        // that is tested. The file must have at least one line, and every line read must have at
        // least three fields.
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));

        String line = input.readLine();
        // The mark sits at the start of the second line. Lines read ahead inside one window must
        // fit within 500 characters, or reset throws IOException.
        input.mark(500);// Marco la Linea seleccionada
        String formaEtiqueta = line.split("\u00b7")[2];
        int longitudRegla = rule.length();
        // Only the first character of rule and its length are used, so rule must be non-empty.
        // Example: rule "ABC" collects 3 consecutive lines starting at each line whose tag starts
        // with 'A'.
        String firstChar = rule.substring(0, 1);// Primer Caracter de la regla/patron.

        ArrayList<String> listWords = new ArrayList<>();
        ArrayList wordArrays = new ArrayList<>();


        while (null != line) {
            int contWord = 0;

            // Valido si es la etiqueta el primer caracter de la regla.
            if (formaEtiqueta.startsWith(firstChar)) {

                // longitudRegla-1 lines are added here and one more after the loop. If the file
                // ends inside a window, null entries are added.
                while (contWord < (longitudRegla-1)) {
                    listWords.add(line);
                    // Si lo encontre me coloco en la siguiente posicion.
                    if (null != line) {
                        line = input.readLine();
                    }
                    contWord++;
                }
                listWords.add(line);
                wordArrays.add(listWords);
                listWords = new ArrayList<>();

            }

            // Going back to the mark means the next start tested is the line just after the
            // previous start, so windows can overlap. Example: with rule length 3, a match at L1
            // gives [L1,L2,L3], and L2 is tested next.
            input.reset();//Me Regreso a la posicion Marcada
            // pero por el momento leo la siguiente linea
            line = input.readLine();
            // Marco la Linea seleccionada
            input.mark(500);

            // Valido si es la etiqueta al leer la palabra que
            // extrigo el patron.
            if (null != line) {
                formaEtiqueta = line.split("\u00b7")[2];
            }
        }

        input.close();
        return wordArrays;
    }

    // Este metodo lee el archivo sin utilizar los metodos mark y reset
    public static ArrayList readFileForRules(String fileName, String path, String rule) throws IOException {
        // Obtengo el Archivo
        String inputEncoding = "ISO-8859-1";
        // Without mark and reset, scanning resumes after the window. Example: with rule length 3,
        // a match at L1 gives [L1,L2,L3], and L4 is tested next.
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));

        String line = input.readLine();
        String formaEtiqueta = line.split("\u00b7")[2];
        int longitudRegla = rule.length();
        String firstChar = rule.substring(0, 1);// Primer Caracter de la regla/patron.

        ArrayList<String> listWords = new ArrayList<>();
        ArrayList wordArrays = new ArrayList<>();

        // Leo todo el Diccionario
        while (null != line) {
            int contWord = 0;

            // Valido si es la etiqueta el primer caracter de la regla.
            if (formaEtiqueta.startsWith(firstChar)) {
                while (contWord < (longitudRegla - 1)) {
                    listWords.add(line);
                    // Si lo encontre me coloco en la siguiente posicion.
                    if (null != line) {
                        line = input.readLine();
                    }
                    contWord++;
                }
                listWords.add(line);
                wordArrays.add(listWords);
                listWords = new ArrayList<>();

            }
            line = input.readLine();

            // Valido si es la etiqueta al leer la palabra que
            // extrigo el patron. Mientras me quede en el Corpus.
            if (null != line) {
                formaEtiqueta = line.split("\u00b7")[2];
            }
        }
        input.close();
        return wordArrays;
    }

    //   ----------------------------------------------------------------    
    //          READ FILE FOR RULES BEST 2  
    //   ----------------------------------------------------------------    
    // El parametro "rule" contine una palabra con un Patron de
    // ejemplo: "Zdp Fe NcFS000 F P0300000 F Zu"

    public static ArrayList readFileForRulesBest2(String fileName, String path, String rule) throws IOException {
        // Obtengo el Archivo
        String inputEncoding = "ISO-8859-1";
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));

        String line = input.readLine();
        input.mark(500);// Marco la Linea seleccionada
        String formaEtiqueta = line.split("\u00b7")[2];

        // Obtengo longitud de la regla
        String ruleSplit[] = rule.split(" ");
        // Only the number of tokens and the first token are used. Example: "Zdp Fe NcFS000 F
        // P0300000 F Zu" gives 7 slots, and a line starts a window when its tag begins with "Zdp".
        int longitudRegla = ruleSplit.length;// voy a recorrer longitudRegla veces.

        // Obtengo el primer elemento de la regla (firstChars)
        String firstChars = ruleSplit[0];
        int firstCharsSize = firstChars.length();
        // Extraigo los mismos caracteres de la etiqueta
        if (formaEtiqueta.length() >= firstCharsSize) {
            // Tags shorter than firstChars are kept whole, so they can never equal it.
            formaEtiqueta = formaEtiqueta.substring(0, firstCharsSize);
        }

        ArrayList<String> listWords = new ArrayList<>();
        ArrayList<ArrayList<String>> wordArrays = new ArrayList<ArrayList<String>>();

        while (null != line) {
            int contWord = 0;
            boolean between = false;

            // Valido si es la etiqueta del Inicio
            if (formaEtiqueta.equals(firstChars)) {
                // Inside the window the tag is compared in full. Tags starting with "F" are
                // skipped without using a slot, except "Fp". Once "Fp" is seen, between stays true
                // and every remaining slot becomes a marker; the end of the file counts as "Fp".
                // This means each window has exactly longitudRegla entries.
                while (contWord < longitudRegla) {
                    // Si es el final salgo
                    if (formaEtiqueta.equals("Fp") || between) {
                        between = true;
                        // The marker has three middle-dot fields, the same shape as a corpus line.
                        // Example: with 4 slots and lines Zdp, word, Fp, the window is [Zdp-line,
                        // word-line, marker, marker].
                        listWords.add("EOP·EOP·&EOP");
                        // Me coloco en la siguiente posicion.
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        if (null != line) {
                            formaEtiqueta = line.split("\u00b7")[2];
                        }
                        contWord++;
                    } else if (formaEtiqueta.startsWith("F")) {
                        // Salto los signos de puntuacion sin contarlos.
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        formaEtiqueta = (null != line) ? line.split("\u00b7")[2] : "Fp";
                    } else {
                        listWords.add(line);
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        formaEtiqueta = (null != line) ? line.split("\u00b7")[2] : "Fp";
                        contWord++;
                    }
                }

                wordArrays.add(listWords);
                listWords = new ArrayList<>();
            }

            // Same overlap as readFileForRulesBest: every line is tried as a start.
            input.reset();//Me Regreso a la posicion Marcada
            // pero por el momento leo la siguiente linea
            line = input.readLine();
            // Marco la Linea seleccionada
            input.mark(500);

            // Valido si es la etiqueta al leer la palabra que
            // extrigo el patron. Mientras me quede en el Corpus.
            if (null != line) {
                // Obtengo la forma de la palabra.
                formaEtiqueta = line.split("\u00b7")[2];
                // Extraigo los mismos caracteres de la etiqueta
                if (formaEtiqueta.length() >= firstCharsSize) {
                    // The same truncation as before the loop, applied to each new start.
                    formaEtiqueta = formaEtiqueta.substring(0, firstCharsSize);
                }
            }
        }

        input.close();
        return wordArrays;
    }
    
    //   ----------------------------------------------------------------    
    //         READ FILE FOR RULES BEST 2 NEW
    //   ----------------------------------------------------------------    
    // El parametro "rule" contine una palabra con un Patron de
    // ejemplo: "Zdp Fe NcFS000 F P0300000 F Zu"

    public static ArrayList readFileForRulesBest2New(String fileName, String path, String rule) throws IOException {
        // Obtengo el Archivo
        String inputEncoding = "ISO-8859-1";
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));

        String line = input.readLine();
        input.mark(500);// Marco la Linea seleccionada
        String formaEtiqueta = line.split("\u00b7")[2];

        // Obtengo longitud de la regla
        String ruleSplit[] = rule.split(" ");
        int longitudRegla = ruleSplit.length;// voy a recorrer longitudRegla veces.

        // Obtengo el primer elemento de la regla (firstChars)
        String firstChars = ruleSplit[0];
        int firstCharsSize = firstChars.length();
        // Extraigo los mismos caracteres de la etiqueta
        if (formaEtiqueta.length() >= firstCharsSize) {
            formaEtiqueta = formaEtiqueta.substring(0, firstCharsSize);
        }

        ArrayList<String> listWords = new ArrayList<>();
        ArrayList<ArrayList<String>> wordArrays = new ArrayList<ArrayList<String>>();
        // Starts at -1 and rises once per tested start, so it is the 0-based index of the window's
        // first line.
        int contLine = -1;
        while (null != line) {
            // Numero de la linea de inicio
            contLine++;
            int contWord = 0;
            boolean between = false;

            // Valido si es la etiqueta del Inicio
            if (formaEtiqueta.equals(firstChars)) {
                while (contWord < longitudRegla) {
                    // Si es el final salgo
                    if (formaEtiqueta.equals("Fp") || between) {
                        between = true;
                        listWords.add("EOP·EOP·&EOP");
                        // Me coloco en la siguiente posicion.
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        if (null != line) {
                            formaEtiqueta = line.split("\u00b7")[2];
                        }
                        contWord++;

                    } else if (formaEtiqueta.startsWith("F")) {
                        // Salto los signos de puntuacion sin contarlos.
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        formaEtiqueta = (null != line) ? line.split("\u00b7")[2] : "Fp";
                    } else {
                        // Example: in a window starting at the third line, every word gets the
                        // suffix "·2". Marker entries get no number.
                        listWords.add(line + "\u00b7" + contLine);
                        line = input.readLine();
                        // Valido si es la etiqueta al leer la palabra para
                        // extraer el patron.                        
                        formaEtiqueta = (null != line) ? line.split("\u00b7")[2] : "Fp";
                        contWord++;
                    }
                }

                wordArrays.add(listWords);
                listWords = new ArrayList<>();
            }

            input.reset();//Me Regreso a la posicion Marcada
            // pero por el momento leo la siguiente linea
            line = input.readLine();
            // Marco la Linea seleccionada
            input.mark(500);

            // Valido si es la etiqueta al leer la palabra que
            // extrigo el patron. Mientras me quede en el Corpus.
            if (null != line) {
                // Obtengo la forma de la palabra.
                formaEtiqueta = line.split("\u00b7")[2];
                // Extraigo los mismos caracteres de la etiqueta
                if (formaEtiqueta.length() >= firstCharsSize) {
                    formaEtiqueta = formaEtiqueta.substring(0, firstCharsSize);
                }
            }
        }

        input.close();
        return wordArrays;
    }

    
    //   -------------------------------------------------------------    
    //    Pasa lo que este en el archivo InputFileName a Mayusculas.
    //   -------------------------------------------------------------    

    public static boolean StringToUppercase(String pathName, String fileName, ArrayList valoresPalabras) {

        // Does not read any file. It appends the upper-cased toString of each element plus "\r\n"
        // to pathName + fileName, using the default locale's case rules.
        boolean writedFile = true; // Retorno un true si escribio BIEN

        File TextFile = new File(pathName + fileName); // Creo el descriptor
        try {
            // Crea objeto para escribir            
            FileWriter TextOut = new FileWriter(TextFile, true);
            // Itero el arraylist            
            Iterator valPal = valoresPalabras.iterator();
            while (valPal.hasNext()) {
                TextOut.write(valPal.next().toString().toUpperCase() + "\r\n");
            }
            System.out.println("Termine de Convertir a Mayusculas el archivo " + fileName);
            TextOut.close();

        } catch (IOException e) {
            //printStackTrace te imprime en rojo el error
            e.printStackTrace();
            writedFile = false;
        }

        return writedFile;
    }
    
    //   -------------------------------------------------------------    
    //    Pasa lo que este en el archivo InputFileName a Minusculas.
    //   -------------------------------------------------------------    

    public static boolean StringToLowercase(String pathName, String fileName, ArrayList valoresPalabras) {

        // Same as StringToUppercase but lower case. Repeated runs append again.
        boolean writedFile = true; // Retorno un true si escribio BIEN

        File TextFile = new File(pathName + fileName); // Creo el descriptor
        try {
            // Crea objeto para escribir            
            FileWriter TextOut = new FileWriter(TextFile, true);
            // Itero el arraylist            
            Iterator valPal = valoresPalabras.iterator();
            while (valPal.hasNext()) {
                TextOut.write(valPal.next().toString().toLowerCase() + "\r\n");
            }
            System.out.println("Termine de Convertir a Minusculas el archivo " + fileName);
            TextOut.close();

        } catch (IOException e) {
            //printStackTrace te imprime en rojo el error
            e.printStackTrace();
            writedFile = false;
        }

        return writedFile;
    }

    //   --------------------    
    //    makeDirectory    
    //   --------------------    
    public static boolean makeDirectory(String pathName, String directoryName) {

        // true only when it creates the directory. mkdir creates a single level, so the
        // parent must already exist.
        boolean createdDirectory = false;

        //pregunto si no existe el directorio, lo creo. 
        File directorio = new File(pathName + directoryName);
        if (!directorio.exists()) {
            createdDirectory = directorio.mkdir();
            System.out.println("**** " + (createdDirectory ? "He creado" : "NO he creado") + " el directorio --> " + pathName + directoryName);
        } else {
            System.out.println("**** Ya Existe el directorio --> " + pathName + directoryName);
            createdDirectory = false;
        }

        return createdDirectory;
    }
    //   ----------------------------    
    //    make Multiple Directories    
    //   ----------------------------    
    //Ejemplo: pathName=C:\Users\. Cada directorio de la lista se crea dentro del anterior.

    public static String makeMultipleDirectories(String pathName, ArrayList<String> directoriesName) {

        // Each name is created inside the previous one. Example: "base/" with [a, b] creates
        // base/a and base/a/b and returns "base/a/b/". An empty list returns pathName unchanged.
        boolean createdDirectory = false;
        String directoryName = "";

        Iterator<String> dirN = directoriesName.iterator();
        while (dirN.hasNext()) {
            directoryName = dirN.next();
            // Ahora creo el directorio en esa ruta.            
            File directorio = new File(pathName + directoryName);

            if (!directorio.exists()) {
                createdDirectory = directorio.mkdir();
                System.out.println("**** " + (createdDirectory ? "He creado" : "NO he creado") + " el directorio --> " + pathName + directoryName);
            } else {
                System.out.println("**** Ya Existe el Directorio --> " + pathName + directoryName);
                createdDirectory = false;
            }

            pathName = pathName + directoryName + "/";
        }

        return pathName;
    }
    //   ---------------------------    
    //       existFiles    
    //   ---------------------------      

    public static boolean existFiles(String pathName, String fileName) {

        // File.exists is also true for a directory of that name.
        boolean fileExist = false;


        //pregunto si existe el archivo. 
        File file = new File(pathName + fileName);

        if (!file.exists()) {
            System.out.println("**** NO EXISTE EL ARCHIVO --> " + pathName + fileName);
            fileExist = false;
        } else {
            System.out.println("**** Ya Existe el Archivo --> " + pathName + fileName);
            fileExist = true;
        }

        return fileExist;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws IOException {


        ArrayList<String> listRules = null;

        String FileSourcePath = args.length > 0 ? args[0] : "C:\\Users\\alumno\\Documents\\tarea\\";
        String InputFileName = "prueba.txt";
        String OutputFileNameMay = "CorpusOncologiaEspañolWebMayusculas.txt";
        String OutputFileNameMin = "CorpusOncologiaEspañolWebMinusculas.txt";

        // Cargo el archivo de entrada en una lista.        
        listRules = TextFiles.readFile(FileSourcePath, InputFileName);
        // Escribo la lista en mayusculas en el archivo de salida.
        StringToUppercase(FileSourcePath, OutputFileNameMay, listRules);

    }
}
