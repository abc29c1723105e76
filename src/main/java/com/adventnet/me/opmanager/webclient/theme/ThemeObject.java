/*
 * Holds fixed wall and font color pairs for five named themes. A static block builds one shared
 * ThemeObject per name, pairing availableThemes and availaThemeColor by index. getInstance looks a
 * theme up by exact name and falls back to CreamyBlue for unknown names. Callers share these
 * instances, so changing their public color fields affects every later caller.
 */
package com.adventnet.me.opmanager.webclient.theme;

import java.awt.Color;
import java.util.Hashtable;

/**
 * Represents a Theme
 */
public class ThemeObject
{
    private static ThemeObject themeObj=null;
    
    /**
     * These defaults equal CreamyBlue; the static block overwrites both fields for every theme it
     * builds.
     */
    public Color wallColor=new Color(194,222,246);
	public Color fontColor=new Color(10,70,135);
	
    //first one is the wall colour, second the font colour
    private static Color[] CREAMYBLUE= {new Color(194,222,246), new Color(10,70,135)};
    private static Color[] OLIVEGREEN=	{new Color(217,226,212), new Color(98,135,86)};
    private static Color[] DEEPPURPLE=	{new Color(219,212,228), new Color(103,85,125)};
    private static Color[] FORESTGREEN=	{new Color(227,230,213), new Color(119,127,78)};
    private static Color[] CERULEANBLUE={new Color(212,223,229), new Color(50,100,128)};
    
    public static final String[] availableThemes={"CreamyBlue", "OliveGreen", "DeepPurple", "ForestGreen", "CeruleanBlue"};
    /**
     * Must keep the same length and order as availableThemes, because index i pairs a name with
     * its colors.
     */
    private static Color[][] availaThemeColor={CREAMYBLUE, OLIVEGREEN, DEEPPURPLE, FORESTGREEN, CERULEANBLUE };
    private static Hashtable themeHash=new Hashtable();
	static
	{
	    int themeLen=availableThemes.length;
	    
	    for(int i=0;i<themeLen; i++)
	    {
	        Color[] selectedColor=availaThemeColor[i];
	        ThemeObject themeObject=new ThemeObject();
	        themeObject.wallColor=selectedColor[0];
	        themeObject.fontColor=selectedColor[1];
	        themeHash.put(availableThemes[i], themeObject);
	    }
	}
	/**
	 * Declares a private void method, not a constructor, so the class keeps its implicit public
	 * no-argument constructor used by the static block.
	 */
	private void ThemeObject(){}
	
    public static ThemeObject getInstance(String themeName)
    {
        // Hashtable.get throws NullPointerException for a null name, so null does not reach the
        // fallback.
        ThemeObject toReturn=(ThemeObject) themeHash.get(themeName);
        if(toReturn == null)
            toReturn=(ThemeObject)themeHash.get(availableThemes[0]);

        return toReturn;
    }
}
