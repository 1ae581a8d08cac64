/*
 * STAND-IN (stub) for the TreeTagger program (part-of-speech tagger), which can't be had here; run
 * by bin/tree-tagger, as TT4J runs the real one:
 *   tree-tagger [-token] [-lemma] [-sgml] [-no-unknown] [-quiet] ... PARAMETER_FILE
 * Reads a token a line on standard input and writes a line per token, flushed at once:
 * "token\ttag\tlemma" (the token only with -token, the lemma only with -lemma); with -sgml, lines
 * "<...>" are passed through untagged. The parameter file is a lexicon in place of a trained model
 * (lib/english.par, lib/portuguese.par): lines "word\ttag\tlemma", looked up as written, then in
 * lower case; an unknown word gets the tag of the first rule that fits: "9\ttag" a number,
 * "^\ttag" a capitalized word, "*suffix\ttag" the longest suffix ("*" alone: any word); its lemma is
 * the word itself with -no-unknown, else "<unknown>". Lines starting with "# " are comments.
 */

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeTagger {

	public static void main(String[] args) throws IOException {
		List<String> opcoes = new ArrayList<>();
		String modelo = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-eps") || args[i].equals("-threshold")) {
				i++;
			} else if (args[i].startsWith("-")) {
				opcoes.add(args[i]);
			} else if (modelo == null) {
				modelo = args[i];
			}
		}
		Map<String, String[]> lexico = new HashMap<>();
		Map<String, String> regras = new HashMap<>();
		for (String linha : Files.readAllLines(Paths.get(modelo), StandardCharsets.UTF_8)) {
			String[] campos = linha.split("\t");
			if (linha.startsWith("# ") || campos.length < 2) {
				continue;
			}
			if (campos.length == 2) {
				regras.put(campos[0], campos[1]);
			} else {
				lexico.put(campos[0], campos);
			}
		}
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream saida = new PrintStream(new FileOutputStream(FileDescriptor.out), false, "UTF-8");
		for (String token; (token = entrada.readLine()) != null;) {
			if (opcoes.contains("-sgml") && token.startsWith("<") && token.endsWith(">")) {
				saida.println(token);
			} else {
				String[] verbete = lexico.getOrDefault(token, lexico.get(token.toLowerCase()));
				String tag = verbete != null ? verbete[1] : regra(regras, token);
				String lema = verbete != null ? verbete[2] : opcoes.contains("-no-unknown") ? token : "<unknown>";
				saida.println((opcoes.contains("-token") ? token + "\t" : "") + tag + (opcoes.contains("-lemma") ? "\t" + lema : ""));
			}
			saida.flush();
		}
	}

	/** The tag of an unknown word, by the lexicon's rules. */
	static String regra(Map<String, String> regras, String token) {
		if (token.matches("\\p{N}+") && regras.containsKey("9")) {
			return regras.get("9");
		}
		if (!token.isEmpty() && Character.isUpperCase(token.charAt(0)) && regras.containsKey("^")) {
			return regras.get("^");
		}
		for (int i = 0; i < token.length(); i++) {
			if (regras.containsKey("*" + token.substring(i).toLowerCase())) {
				return regras.get("*" + token.substring(i).toLowerCase());
			}
		}
		return regras.get("*");
	}
}
