/*
 * Reads a whole text file as ISO-8859-1 into a list of lines, then prints each line of KKK.txt
 * from the given folder in order.
 */
package Archivos;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AccesoSecuencial {
    /**
     * Each line comes back from readLine without its line ending. An empty file gives an empty
     * list, and a missing file throws an IOException to the caller. The path is joined with
     * fileName by plain concatenation.
     */
    public static ArrayList<String> readFile(String path, String fileName) throws IOException {
        
        //Codificacion del archivo
        String inputEncoding = "ISO-8859-1";
        
        //Objeto que leera el archivo
        BufferedReader input = new BufferedReader(new InputStreamReader(
                new FileInputStream(path + fileName), inputEncoding));
        
        
        
        //Linea para guardar el texto del archivo
        String line = input.readLine();
        ArrayList<String> contenido = new ArrayList<>();
                
        // The first line is read before the loop and each next line at the end of the loop body,
        // so the null that marks end of file is never added to the list.
        while (line != null) {
            contenido.add(line);
            line = input.readLine();
        }
        
        input.close();
        System.out.println("** Termine de Leer el archivo: " + fileName);
        return contenido;
        
    }
    
    public static void main(String[] args) throws IOException {
        // The first argument, if present, replaces the default folder, and it must end with a
        // separator.
        String path = args.length > 0 ? args[0] : "C:\\Users\\alumno\\Documents\\tarea\\";
        String fileName = "KKK.txt";
        
        ArrayList<String> contenido = readFile(path, fileName);
        
        for (int i = 0; i < contenido.size(); i++) {
            System.out.println(contenido.get(i));
        }
        
    }
}
