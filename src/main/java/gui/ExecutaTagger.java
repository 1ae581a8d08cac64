package gui;

import java.io.IOException;
import java.util.ArrayList;

import org.annolab.tt4j.TreeTaggerException;

// Esqueleto: completado pela issue "Part-of-speech filter and synonyms".
public class ExecutaTagger {

	public ArrayList<String[]> tagger(String texto, boolean portugues) throws IOException, TreeTaggerException {
		return new ArrayList<String[]>();
	}
}
