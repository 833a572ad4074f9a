/*
 * Declares Carpetas as an empty class with no fields or methods.
 */
package Archivos;

public class Carpetas {}
