package gui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Thesaurus em português: um arquivo de texto com um grupo de sinônimos por linha, separados por
 * ";".
 */
public class Thesaurus {

	private ArrayList<ArrayList<String>> grupos = new ArrayList<ArrayList<String>>();

	public Thesaurus(String arquivo) {
		try {
			for (String linha : Files.readAllLines(Paths.get(arquivo), StandardCharsets.UTF_8)) {
				ArrayList<String> grupo = new ArrayList<String>();
				for (String palavra : linha.split(";")) {
					grupo.add(palavra.trim());
				}
				this.grupos.add(grupo);
			}
		} catch (IOException e) {
			System.out.println("Erro ao ler o Thesaurus: " + arquivo);
			e.printStackTrace();
		}
	}

	/**
	 * @return as outras palavras dos grupos que têm a palavra (vazia quando não há)
	 */
	public ArrayList<String> procuraSinonimo(String palavra) {
		ArrayList<String> sinonimos = new ArrayList<String>();
		for (ArrayList<String> grupo : this.grupos) {
			if (grupo.contains(palavra)) {
				for (String sinonimo : grupo) {
					if (!sinonimo.equals(palavra) && !sinonimos.contains(sinonimo)) {
						sinonimos.add(sinonimo);
					}
				}
			}
		}
		return sinonimos;
	}
}
