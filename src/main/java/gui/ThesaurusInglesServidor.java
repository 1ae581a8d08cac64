package gui;

import java.util.ArrayList;

// Esqueleto: completado pela issue "Part-of-speech filter and synonyms".
public class ThesaurusInglesServidor {

	public ArrayList<String> ThesaurusIngles(String palavra, String url) {
		return new ArrayList<String>();
	}
}
