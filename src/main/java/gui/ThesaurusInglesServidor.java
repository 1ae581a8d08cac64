package gui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Sinônimos em inglês da versão light: pergunta ao serviço de thesaurus (SERVIDOR.TAGGER +
 * respostaThesaurus.php?palavra=), que responde um sinônimo por linha.
 */
public class ThesaurusInglesServidor {

	/**
	 * @return os sinônimos da palavra, ou null quando o serviço não responde
	 */
	public ArrayList<String> ThesaurusIngles(String palavra, String url) {
		ArrayList<String> sinonimos = new ArrayList<String>();
		try (BufferedReader resposta = new BufferedReader(new InputStreamReader(
				new URL(url + "?palavra=" + URLEncoder.encode(palavra, "UTF-8")).openStream(), StandardCharsets.UTF_8))) {
			for (String linha; (linha = resposta.readLine()) != null;) {
				if (!linha.isEmpty()) {
					sinonimos.add(linha);
				}
			}
		} catch (IOException e) {
			System.out.println("Erro ao consultar o thesaurus: " + url);
			e.printStackTrace();
			return null;
		}
		return sinonimos;
	}
}
