package gui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Etiquetador da versão light: envia o texto ao serviço de etiquetagem (SERVIDOR.TAGGER), que
 * responde uma linha por token, "palavra\ttag\tlema".
 */
public class TreeTaggerServidor {

	public ArrayList<String[]> getTagsIngles(String texto, String url) throws IOException {
		return this.getTags(texto, url);
	}

	public ArrayList<String[]> getTagsPortugues(String texto, String url) throws IOException {
		return this.getTags(texto, url);
	}

	/**
	 * POST do texto ao endereço; lê as linhas "palavra\ttag\tlema" da resposta.
	 */
	private ArrayList<String[]> getTags(String texto, String url) throws IOException {
		ArrayList<String[]> tags = new ArrayList<String[]>();
		HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
		conexao.setDoOutput(true);
		conexao.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
		try (OutputStream saida = conexao.getOutputStream()) {
			saida.write(texto.getBytes(StandardCharsets.UTF_8));
		}
		try (BufferedReader resposta = new BufferedReader(new InputStreamReader(conexao.getInputStream(), StandardCharsets.UTF_8))) {
			for (String linha; (linha = resposta.readLine()) != null;) {
				String[] campos = linha.split("\t");
				if (campos.length == 3) {
					tags.add(campos);
				}
			}
		}
		return tags;
	}
}
