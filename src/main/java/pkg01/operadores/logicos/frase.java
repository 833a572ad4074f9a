/*
 * Reads a phrase and a letter from the keyboard twice and counts how often the letter appears,
 * ignoring case, first by comparing one-character substrings and then by comparing char values;
 * each result is printed with "vez" for exactly one match and "veces" otherwise.
 */
package pkg01.operadores.logicos;

import java.util.Scanner;

/******************************************* 
 *Desarrollar un algoritmo que cuente   * 
   el numero de veces de un caracter 
   en una frace 
 - Existen 2 metodos                      *
 ***************************************** 
 */

public class frase {

  
    public static void main(String[] args) {
        
        System.out.println("*******Metodo Substring******");
        System.out.println("Introducir la frace que desea leer");
        Scanner leer= new Scanner(System.in);
        String fraseCompleta=leer.nextLine();
        fraseCompleta=fraseCompleta.toLowerCase();
        System.out.println("Que letra desea contar?");
        // next() reads only the next token, so a multi-character answer never equals a
        // one-character slice and counts zero.
        String letra= leer.next();
        
        int contador=0;
        
        for(int i=0; i<fraseCompleta.length(); i++){
        // Slices one character, e.g. "hola" at i=1 gives "o".
        String n= fraseCompleta.substring(i,i+1);
            if(letra.toLowerCase().equals(n)){
                contador++;
                 }  
            }
            // Chooses the singular only for exactly one match.
            if(contador==1){
            System.out.println("El caracter "+letra+" aparece "+contador+" vez");
            }
            else {
             System.out.println("El caracter "+letra+" aparece "+contador+" veces");
            }
            System.out.println("");            
            System.out.println("*****Metodo Char*******");
        
            System.out.println("Introducir la frace que desea leer");
            Scanner leer2= new Scanner(System.in);
            String frase1=leer2.nextLine();
            System.out.println("Que letra desea contar?");
            String letra2= leer2.next();
            int contador2=0;
            // Only the answer's first character is used, lowercased to match the lowercased
            // phrase.
            char letrachar=Character.toLowerCase(letra2.charAt(0));
            frase1=frase1.toLowerCase();
     
            for(int i=0; i<frase1.length(); i++){        
                if(letrachar==frase1.charAt(i)){
                contador2++;
                }
            }
            if(contador2==1){
            System.out.println("El caracter "+letra2+" aparece "+contador2+" vez");
            }
            else{
            System.out.println("El caracter "+letra2+" aparece "+contador2+" veces");
            }
        }
    }
