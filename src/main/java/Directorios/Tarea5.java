/*
 * Reads a count n from standard input and, under a base path taken from the first argument or a
 * default, creates folders 1 to n, each holding a nested chain i.1/i.2/…/i.n, through the
 * TextFiles helpers.
 */
package Directorios;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;

public class Tarea5 {

	/**
	 * Creates each name as a sibling directly under pathName, which must end in a separator, and
	 * returns pathName unchanged.
	 */
	public static String makeMultipleDirectories (String pathName, ArrayList<String> directoriesName)
	{
		boolean createdDirectory = false;
		String directoryName = "";
		File directorio;
		
		for (Iterator<String> dirN = directoriesName.iterator(); dirN.hasNext ();)
		{
			directoryName = dirN.next();
		
			directorio = new File(pathName + directoryName);
			
			if(!directorio.exists ())
			{
				createdDirectory = directorio.mkdir ();
				System.out.println("**** " + (createdDirectory ? "He creado" : "NO he creado") + " el directorio --> " + pathName + directoryName);
			}
			else
			{
				System.out.println("**** Ya Existe el Directorio --> " + pathName + directoryName);
				createdDirectory = false;
			}
		}
		return pathName;
	}
	
	public static void main(String []args)
	{
		System.out.println("Cuantas carpetas y subdirectorios quieres");
		Scanner respuesta = new Scanner (System.in);
		int numero = respuesta.nextInt();
		
		String ruta = args.length > 0 ? args[0] : "C:\\Users\\usuario\\Documents\\tarea\\";
		
		ArrayList carpetas = new ArrayList ();
		ArrayList subCarpetas = new ArrayList ();
		
		for (int i=1; i<=numero; i++)
		{
			// carpetas keeps 1..i, so earlier folders are requested again on each pass and
			// reported as already existing.
			carpetas.add(i+"");
			TextFiles.makeMultipleDirectoriesHorizontal (ruta, carpetas);
			subCarpetas.clear ();
			for (int j=1; j<=numero; j++)
			{
				subCarpetas.add(i+"."+j);
			}
			// The TextFiles version nests each name inside the previous one, so with numero 2,
			// pass 1 gives 1/1.1/1.2.
			TextFiles.makeMultipleDirectories (ruta+i+"/", subCarpetas);
		}
	}
}
