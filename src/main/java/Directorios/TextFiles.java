/*
 * Static helpers for text files and directories: appending lists of values to files, reading a
 * file into lines, checking and deleting files, creating directories, and scanning a tagged corpus
 * for windows of consecutive lines that begin at a chosen tag. Corpus lines are split on "·" and
 * the third field is the tag. The readers decode ISO-8859-1, while the writers use FileWriter's
 * default platform encoding and always append. main reads a corpus file with readFile and passes
 * its lines to StringToUppercase.
 */
package Directorios;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class TextFiles {

	/**
	 * Returns whether the file existed beforehand; the outcome of deleteFile is only printed, so
	 * true does not prove deletion.
	 */
	public static boolean deleteFiles(String pathTextFile, String fileName)
	{
		boolean fileExist = false;
		
		fileExist = existFiles (pathTextFile, fileName);		//Verifica si el archivo de Input realmente existe
		
		if (fileExist)
		{
			deleteFile (pathTextFile, fileName);
		}
		return fileExist;
	}
	
	public static boolean deleteFile (String pathName, String fileName)
	{
		boolean deletedFile = false;
		
		// Path and name are joined as plain strings, so pathName needs a trailing separator;
		// File.delete returns false for a missing file as well as for a failed delete.
		fileName = pathName + fileName;
		
		File TextFile = new File (fileName);
		
		deletedFile = TextFile.delete ();
		
		if (deletedFile)
		{
			System.out.println("**** El archivo: " + fileName + " ha sido Borrado.");
		}
		else
		{
			System.out.println("**** El archivo: " + fileName + " NO ha sido Borrado.");
		}
		return deletedFile;
	}
	
	/**
	 * Appends each element's toString plus CRLF and returns false only when an IOException is
	 * caught; a null list or element raises an uncaught NullPointerException.
	 */
	public static boolean writeFilePlus (String pathName, String fileName, ArrayList<?> valoresPalabras )
	{
		boolean writedFile = true;
		FileWriter TextOut;
		File TextFile = new File (pathName + fileName);
		System.out.println("** Empiezo a Escribir en el archivo --> " + fileName);
		try 
		{
			TextOut = new FileWriter (TextFile,true);		//True, si desea mantener contenido existente false en caso contrario
			
			for (Iterator<?> valPal = valoresPalabras.iterator (); valPal.hasNext ();)
			{
				TextOut.write (valPal.next().toString() + "\r\n");
			}
			System.out.println("**** Termine de Escribir en el archivo --> " + fileName + " en: " + pathName);
			TextOut.close ();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			writedFile = false;
		}
		
		return writedFile;
	}
	
	/**
	 * Same as writeFilePlus but adds no separator, so elements ["a", "b"] are written as "ab".
	 */
	public static boolean writeFile (String pathName, String fileName, ArrayList valoresPalabras)
	{
		boolean writedFile = true;
		FileWriter TextOut;
		File TextFile = new File (pathName + fileName);
		try 
		{
			System.out.println("** Empiezo ha escribir en el archivo: "+ fileName);
			TextOut = new FileWriter (TextFile, true);		//True, si desea mantener contenido existente false en caso contrario
			
			for (Iterator valPal = valoresPalabras.iterator (); valPal.hasNext ();)
			{
				
				TextOut.write (valPal.next().toString());
			}
			System.out.println("**** Termine de Escribir en el archivo --> " + fileName + " en: " + pathName);
			TextOut.close ();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			writedFile = false;
		}
		return writedFile;
	}
	
	/**
	 * Returns every line without its terminator, in file order; an empty file gives an empty list
	 * and a missing file throws FileNotFoundException.
	 */
	public static ArrayList<String> readFile (String path, String fileName) throws IOException
	{
		String inputEncoding = "ISO-8859-1";
		String line = "";
		
		BufferedReader input = new BufferedReader (new InputStreamReader (new FileInputStream(path + fileName), inputEncoding));
		line = input.readLine ();

		ArrayList<String> contenido = new ArrayList<String> ();
		
		while(line != null)
		{
			contenido.add (line);
			line = input.readLine ();
		}
		input.close();
		
		System.out.println("** Termine de Leer el archivo: " + fileName);
		
		return contenido;
	}
	
	/**
	 * Window size is the rule's character count, and only its first character is compared with the
	 * start of each tag, so rule "ABC" on lines L1 (tag "Axx"), L2, L3 yields [L1, L2, L3]. The
	 * reader is reset to the mark after each start line, so every line is tried as a start and
	 * windows overlap.
	 */
	public static ArrayList readFileForRulesBest (String fileName, String path,  String rule) throws IOException
	{
		String inputEncoding = "ISO-8859-1";
		
		BufferedReader input = new BufferedReader (new InputStreamReader (new FileInputStream(path + fileName), inputEncoding));
		
		String line = input.readLine ();
		
		// The mark allows 500 characters of read-ahead; a window longer than that makes reset
		// throw IOException.
		input.mark (500);
		
		// The first line must exist and have at least three "·" fields, otherwise a
		// NullPointerException or ArrayIndexOutOfBoundsException is thrown.
		String formaEtiqueta = line.split ("·")[2];
		int longitudRegla = rule.length ();
		String firstChar = rule.substring (0, 1);
		ArrayList<String> listWords = new ArrayList<String> ();
		ArrayList wordArrays = new ArrayList();
		
		while (null != line)
		{
			int contWord = 0;
			if (formaEtiqueta.startsWith (firstChar))
			{
				while (contWord < (longitudRegla-1))
				{
					listWords.add (line);
					if (null != line)
					{
						line = input.readLine ();
					
					}
					contWord ++;
				}
				// Near the end of the file line becomes null, and null entries fill the rest of
				// the window.
				listWords.add (line);
				wordArrays.add (listWords);
				listWords = new ArrayList<String> ();		//Limpio todo el array
			}
			
			//Regresa a la marca para seguir desde la linea siguiente a la inicial
			input.reset ();
			line = input.readLine ();
			input.mark (500);
			
			if (null != line)
			{
				formaEtiqueta = line.split ("·")[2];
			}
		}
		input.close();
		return wordArrays;
	}
	
	/**
	 * Same window rule as readFileForRulesBest, but without mark and reset the scan resumes after
	 * a window's last line, so windows do not overlap: with rule "ABC", a match at L1 takes L1 to
	 * L3 and the next start tested is L4.
	 */
	public static ArrayList readFileForRules (String fileName, String path,  String rule) throws IOException
	{
		String inputEncoding = "ISO-8859-1";
		
		BufferedReader input = new BufferedReader (new InputStreamReader (new FileInputStream(path + fileName), inputEncoding));
		
		String line = input.readLine ();
		
		String formaEtiqueta = line.split ("·")[2];
		int longitudRegla = rule.length ();
		String firstChar = rule.substring (0, 1);
		ArrayList<String> listWords = new ArrayList<String> ();
		ArrayList wordArrays = new ArrayList();
		
		while (null != line)
		{
			int contWord = 0;
			if (formaEtiqueta.startsWith (firstChar))
			{
				while (contWord < (longitudRegla-1))
				{
					listWords.add (line);
					if (null != line)
					{
						line = input.readLine ();
					
					}
					contWord ++;
				}
				listWords.add (line);
				wordArrays.add (listWords);
				listWords = new ArrayList<String> ();		//Limpio todo el array
			}
			
			line = input.readLine ();
			
			if (null != line)
			{
				formaEtiqueta = line.split ("·")[2];
			}
		}
		input.close();
		return wordArrays;
	}
	
	/**
	 * The rule is a space-separated list of tags: the first one is compared with the same-length
	 * prefix of each line's tag, and their count sets how many words a window holds. E.g. rule "NC
	 * VM AQ" matches tag "NCMS000" and collects three words. From an "Fp", or the end of the file,
	 * the window's remaining words are "EOP" markers.
	 */
	public static ArrayList readFileForRulesBest2 (String fileName, String path,  String rule) throws IOException
	{
		String inputEncoding = "ISO-8859-1";
		
		BufferedReader input = new BufferedReader (new InputStreamReader (new FileInputStream(path + fileName), inputEncoding));
		
		String line = input.readLine ();
		
		input.mark (500);
		
		String formaEtiqueta = line.split ("·")[2];
		String []ruleSplit = rule.split (" ");
		int longitudRegla = ruleSplit.length;
		String firstChars = ruleSplit[0];
		int firstCharsSize = firstChars.length ();
		// Only the first firstCharsSize characters of the tag are compared; a shorter tag is kept
		// whole and so cannot equal the rule's first tag.
		if (formaEtiqueta.length()>=firstCharsSize)
		{
			formaEtiqueta = formaEtiqueta.substring (0, firstCharsSize);
		}
		ArrayList<String> listWords = new ArrayList<String> ();
		ArrayList<ArrayList<String>> wordArrays = new ArrayList<ArrayList<String>> ();
		
		while (null != line)
		{
			int contWord = 0;
			boolean between = false;
			
			if (formaEtiqueta.equals (firstChars))
			{
				while (contWord < (longitudRegla))
				{
					// Once "Fp" is reached (end of file is read as "Fp"), between stays set and
					// each remaining slot gets a marker that keeps the three-field "·" shape. For
					// example, rule "NC VM AQ" over casa NCFS000, "," Fc, es VMIP3S0, "." Fp gives
					// the lines for casa and es, then the marker.
					if (formaEtiqueta.equals ("Fp") || between)
					{
						between = true;
						listWords.add ("EOP·EOP·&EOP");		//EOP: End of Period
						line = input.readLine ();
						if (null != line)
						{
							formaEtiqueta = line.split ("·")[2];
						}
						contWord ++;
					}
					else if (formaEtiqueta.startsWith ("F"))
					{
						line = input.readLine ();
						formaEtiqueta = (null != line) ? line.split ("·")[2] : "Fp";
						continue;
					}
					else
					{
						listWords.add (line);
						line = input.readLine ();
						formaEtiqueta = (null != line) ? line.split ("·")[2] : "Fp";
						contWord ++;
					}
				}
				wordArrays.add (listWords);
				listWords = new ArrayList<String> ();		//Limpio todo el array
			}
			
			// Returning to the mark set after the start line makes the following line the next
			// start candidate, so windows overlap; the read-ahead must stay within the
			// 500-character mark limit.
			input.reset ();
			line = input.readLine ();
			input.mark (500);
			
			if (null != line)
			{
				formaEtiqueta = line.split ("·")[2];
				if (formaEtiqueta.length()>=firstCharsSize)
				{
					formaEtiqueta = formaEtiqueta.substring (0, firstCharsSize);
				}
			}
		}
		input.close();
		return wordArrays;
	}
	
	public static ArrayList readFileForRulesBest2New (String fileName, String path,  String rule) throws IOException
	{
		String inputEncoding = "ISO-8859-1";
		
		BufferedReader input = new BufferedReader (new InputStreamReader (new FileInputStream(path + fileName), inputEncoding));
		
		String line = input.readLine ();
		
		input.mark (500);
		
		String formaEtiqueta = line.split ("·")[2];
		String []ruleSplit = rule.split (" ");
		int longitudRegla = ruleSplit.length;
		String firstChars = ruleSplit[0];
		int firstCharsSize = firstChars.length ();
		if (formaEtiqueta.length()>=firstCharsSize)
		{
			formaEtiqueta = formaEtiqueta.substring (0, firstCharsSize);
		}
		ArrayList<String> listWords = new ArrayList<String> ();
		ArrayList<ArrayList<String>> wordArrays = new ArrayList<ArrayList<String>> ();
		
		int contLine = -1;
		
		while (null != line)
		{
			contLine++;
			int contWord = 0;
			boolean between = false;
			
			if (formaEtiqueta.equals (firstChars))
			{
				while (contWord < (longitudRegla))
				{
					if (formaEtiqueta.equals ("Fp") || between)
					{
						between = true;
						listWords.add ("EOP·EOP·&EOP");		//EOP: End of Period
						line = input.readLine ();
						if (null != line)
						{
							formaEtiqueta = line.split ("·")[2];
						}
						contWord ++;
					}
					else if (formaEtiqueta.startsWith ("F"))
					{
						line = input.readLine ();
						formaEtiqueta = (null != line) ? line.split ("·")[2] : "Fp";
						continue;
					}
					else
					{
						listWords.add (line + "·" + contLine);
						line = input.readLine ();
						formaEtiqueta = (null != line) ? line.split ("·")[2] : "Fp";
						contWord ++;
					}
				}
				wordArrays.add (listWords);
				listWords = new ArrayList<String> ();		//Limpio todo el array
			}
			
			input.reset ();
			line = input.readLine ();
			input.mark (500);
			
			if (null != line)
			{
				formaEtiqueta = line.split ("·")[2];
				if (formaEtiqueta.length()>=firstCharsSize)
				{
					formaEtiqueta = formaEtiqueta.substring (0, firstCharsSize);
				}
			}
		}
		input.close();
		return wordArrays;
	}
	
	/**
	 * Appends each element upper-cased with the default locale, plus CRLF; returns false only if
	 * an IOException is caught.
	 */
	public static boolean StringToUppercase (String pathName, String fileName, ArrayList valoresPalabras)
	{
		boolean writedFile = true;
		FileWriter TextOut;
		File TextFile = new File (pathName + fileName);
		try 
		{
			TextOut = new FileWriter (TextFile,true);		//True, si desea mantener contenido existente false en caso contrario
			
			for (Iterator valPal = valoresPalabras.iterator (); valPal.hasNext ();)
			{
				TextOut.write (valPal.next().toString().toUpperCase () + "\r\n");
			}
			System.out.println("Termine de Convertir a Mayusculas el archivo "+fileName);
			TextOut.close ();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			writedFile = false;
		}
		return writedFile;
	}
	
	/**
	 * Lower-case counterpart of StringToUppercase, also appending to the file.
	 */
	public static boolean StringToLowercase (String pathName, String fileName, ArrayList valoresPalabras)
	{
		boolean writedFile = true;
		FileWriter TextOut;
		File TextFile = new File (pathName + fileName);
		try 
		{
			TextOut = new FileWriter (TextFile,true);		//True, si desea mantener contenido existente false en caso contrario
			
			for (Iterator valPal = valoresPalabras.iterator (); valPal.hasNext ();)
			{
				TextOut.write (valPal.next().toString().toLowerCase () + "\r\n");
			}
			System.out.println("Termine de Convertir a Minusculas el archivo "+fileName);
			TextOut.close ();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			writedFile = false;
		}
		return writedFile;
	}
	
	/**
	 * Returns true only when it creates the directory. mkdir creates a single level,
	 * so pathName must already exist and end in a separator.
	 */
	public static boolean makeDirectory (String pathName, String directoryName)
	{
		boolean createdDirectory = false;
		File directorio = new File(pathName + directoryName);
		
		// exists is also true for a regular file of that name, and that case likewise returns
		// false.
		if(!directorio.exists ())
		{
			createdDirectory = directorio.mkdir ();
			System.out.println("**** " + (createdDirectory ? "He creado" : "NO he creado") + " el directorio --> " + pathName + directoryName);
		}
		else
		{
			System.out.println("**** Ya Existe el directorio --> " + pathName + directoryName);
			createdDirectory = false;
		}
		return createdDirectory;
	}
	
	/**
	 * Creates the names as a nested chain, each inside the previous one, and returns the deepest
	 * path with a trailing "/": pathName "base/" with ["a", "b"] creates base/a and base/a/b and
	 * returns "base/a/b/".
	 */
	public static String makeMultipleDirectories (String pathName, ArrayList<String> directoriesName)
	{
		//mkdir -p en Linux para multiple folder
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
			
			// The path advances even when a level already existed or mkdir failed; since mkdir
			// makes only one level, a failed level makes every deeper one fail too.
			pathName = pathName + directoryName +"/";
		}
		return pathName;
	}
	
	/**
	 * Creates every name as a sibling directly under pathName and returns pathName unchanged.
	 */
	public static String makeMultipleDirectoriesHorizontal (String pathName, ArrayList<String> directoriesName)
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
	
	/**
	 * Also true when the path is a directory, since only existence is tested; the result is
	 * printed as well as returned.
	 */
	public static boolean existFiles (String pathName, String fileName)
	{
		boolean fileExist = false;
		File file = new File(pathName + fileName);
		
		if(!file.exists ())
		{
			System.out.println("**** NO EXISTE EL ARCHIVO --> " + pathName + fileName);
			fileExist = false;
		}
		else
		{
			System.out.println("**** Ya Existe el Archivo --> " + pathName + fileName);
			fileExist = true;
		}
		return fileExist;
	}
	
	/**
	 * Because StringToUppercase appends, running this again adds a second upper-cased copy to the
	 * output file.
	 */
	public static void main (String []args) throws IOException
	{
		ArrayList<String> listRules = null;
		String FileSourcePath = args.length > 0 ? args[0] : "C:/GATE-4.0/Textos/Corpus/V2/";
		String InputFileName = "CorpusOncologiaEspañolWeb.txt";
		String OutputFileNameMay = "CorpusOncologiaEspañolWebMayusculas.txt";
		String OutputFileNameMin = "CorpusOncologiaEspañolWebMinusculas.txt";
		listRules = readFile (FileSourcePath, InputFileName);
		StringToUppercase (FileSourcePath, OutputFileNameMay, listRules);
	}
}
