/*
 * Opens prueba.txt for reading and writing in "rw" mode, which creates the file if it is missing.
 * It prints the file pointer at the start and after a seek to byte 54, then the text of the line
 * from there, then the file length.
 */
package Archivos;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AccesoAleatoreo {

    public static void main(String[] args) throws IOException {
        // The folder path is concatenated directly with the file name, so it must end with a
        // separator.
        String ruta = args.length > 0 ? args[0] : "C:\\Users\\alumno\\Documents\\tarea\\";
        File f = new File(ruta + "prueba.txt");

        RandomAccessFile raf;
        raf = new RandomAccessFile(f, "rw");

        System.out.println("Posición del puntero:" + raf.getFilePointer());
        
        raf.seek(54); // Posiciono el puntero en el byte 54
        System.out.println("Posición del puntero:" + raf.getFilePointer());
        System.out.println("Posición del puntero:" + raf.readLine());
        
        System.out.println("Longitud del archivo:" + raf.length());
   
    }
}
