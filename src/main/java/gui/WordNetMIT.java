package gui;

import java.util.ArrayList;

import edu.mit.jwi.IDictionary;

// Esqueleto: completado pela issue "Part-of-speech filter and synonyms".
public class WordNetMIT {

	public ArrayList<String> getSynonyms(IDictionary dict, String palavra) {
		return new ArrayList<String>();
	}
}
