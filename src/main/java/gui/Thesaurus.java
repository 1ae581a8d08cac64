package gui;

import java.util.ArrayList;

// Esqueleto: completado pela issue "Part-of-speech filter and synonyms".
public class Thesaurus {

	public Thesaurus(String arquivo) {
	}

	public ArrayList<String> procuraSinonimo(String palavra) {
		return new ArrayList<String>();
	}
}
