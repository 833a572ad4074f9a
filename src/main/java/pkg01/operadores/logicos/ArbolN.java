package pkg01.operadores.logicos;

import java.util.Scanner;

public class ArbolN {

    public static void main(String[] args) {
       
        //   *
        //  * *
        // * * *    Ingresar nivel de tiendita    n 
        
       System.out.println("Introducir el nivel del arbolito ");
        
        //ENTRADA DE DATOS DEL TECLADO EN UNA VARIABLE
        
        Scanner nivel=new Scanner(System.in);
        
        //Nivel entero
        
        int nivelEnt = nivel.nextInt();
        
        //Pantalla
        
        System.out.println("nivel entero "+nivelEnt);
        
        //Ofrecer interlineado
        
        System.out.println("lleva interlineado? Responde para si \"S\" o para no \"n\": ");
        String inter =nivel.next();
        System.out.println("interlineado "+inter);
        
        // Distribución de Espacios
        
        //Fila: Filas => Niveles
        
        for( int i=0 ; i<nivelEnt ; i++){
        
       // Leading spaces shrink by one per row (nivelEnt-1-i); for level 3, row 0 gets 2 spaces and
       // row 2 gets none, centering the stars.
       for( int j=i ; j<nivelEnt-1 ; j++ ){
        System.out.print(" ");
        } 
      
      //Columna: Asteriscos=> i
     
      for(int j=0; j<=i;j++ ){
      // Each star takes two columns, so a one-space shift per row keeps the shape centered.
      System.out.print("* ");
      }
      
     // Only an exact uppercase "S" adds the extra blank line; "s" does not.
     if( inter.equals("S") ){
      System.out.println("");
      }
              
      System.out.println("");
      
      }
       
    }
    
}
