package gui;

import java.io.IOException;
import java.util.ArrayList;

// Esqueleto: completado pela issue "Part-of-speech filter and synonyms".
public class TreeTaggerServidor {

	public ArrayList<String[]> getTagsIngles(String texto, String url) throws IOException {
		return new ArrayList<String[]>();
	}

	public ArrayList<String[]> getTagsPortugues(String texto, String url) throws IOException {
		return new ArrayList<String[]>();
	}
}
