package gui;

import conf.Configuracoes;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.annolab.tt4j.TreeTaggerException;
import org.annolab.tt4j.TreeTaggerWrapper;

/**
 * Etiquetador local (versão full): roda o TreeTagger pelo TT4J, com o TreeTagger instalado em
 * TREETAGGER.HOME (bin/tree-tagger) e o modelo inglês ou português de lá (lib/).
 */
public class ExecutaTagger {

	/**
	 * Etiqueta o texto, cortado em palavras e sinais de pontuação.
	 * @return String[]{palavra, tag, lema} por token
	 */
	public ArrayList<String[]> tagger(String texto, boolean portugues) throws IOException, TreeTaggerException {
		final ArrayList<String[]> tags = new ArrayList<String[]>();
		File home = new File(Configuracoes.TREETAGGER_HOME);
		System.setProperty("treetagger.home", home.getAbsolutePath());
		TreeTaggerWrapper<String> treeTagger = new TreeTaggerWrapper<String>();
		try {
			treeTagger.setModel(new File(home, portugues ? "lib/portuguese.par" : "lib/english.par").getAbsolutePath() + ":UTF-8");
			treeTagger.setHandler((token, tag, lema) -> tags.add(new String[] { token, tag, lema }));
			ArrayList<String> tokens = new ArrayList<String>();
			Matcher token = Pattern.compile("[\\p{L}\\p{N}]+|\\S").matcher(texto);
			while (token.find()) {
				tokens.add(token.group());
			}
			treeTagger.process(tokens);
		} finally {
			treeTagger.destroy();
		}
		return tags;
	}
}
