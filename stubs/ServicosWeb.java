/*
 * STAND-IN (stub): replaces the outside web services that the program calls, which cannot be
 * reached here: the part-of-speech tagging service, the English thesaurus service, the search
 * engine (result count) and the image service. One small HTTP server on this machine; the
 * program finds it through the SERVIDOR.* settings of conf/configuracoes.conf.
 *
 * Start it from the project's root:  java stubs/ServicosWeb.java [port]   (default 8765)
 *
 * Routes:
 *   POST /respostaIngles.php, /respostaPortugues.php  text -> a line per token "word\ttag\tlemma",
 *                                                      tagged by the TreeTagger stand-in
 *                                                      (stubs/treetagger) with its English or
 *                                                      Portuguese lexicon
 *   GET  /respostaThesaurus.php?palavra=W              the English synonyms of W, one a line
 *   GET  /search?q=Q                                   <div id="resultStats">About N results</div>,
 *                                                      N = occurrences of Q in stubs/busca/*.txt
 *   GET  /imagem?q=Q                                   a small PNG with Q drawn on it
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ServicosWeb {

	public static void main(String[] args) throws IOException {
		int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", porta), 0);
		servidor.createContext("/respostaIngles.php", t -> responder(t, "text/plain", etiquetar(t, "english.par")));
		servidor.createContext("/respostaPortugues.php", t -> responder(t, "text/plain", etiquetar(t, "portuguese.par")));
		servidor.createContext("/respostaThesaurus.php", t -> responder(t, "text/plain", sinonimos(parametro(t, "palavra")).getBytes(StandardCharsets.UTF_8)));
		servidor.createContext("/search", t -> responder(t, "text/html", pagina(parametro(t, "q")).getBytes(StandardCharsets.UTF_8)));
		servidor.createContext("/imagem", t -> responder(t, "image/png", imagem(parametro(t, "q"))));
		servidor.start();
		System.out.println("ServicosWeb: http://localhost:" + porta + "/");
	}

	static String parametro(HttpExchange t, String nome) {
		String consulta = t.getRequestURI().getRawQuery();
		if (consulta != null) {
			for (String par : consulta.split("&")) {
				String[] nomeValor = par.split("=", 2);
				if (nomeValor[0].equals(nome) && nomeValor.length == 2) {
					return URLDecoder.decode(nomeValor[1], StandardCharsets.UTF_8);
				}
			}
		}
		return "";
	}

	static void responder(HttpExchange t, String tipo, byte[] corpo) throws IOException {
		t.getResponseHeaders().set("Content-Type", tipo);
		t.sendResponseHeaders(200, corpo.length);
		try (OutputStream saida = t.getResponseBody()) {
			saida.write(corpo);
		}
	}

	/** The POSTed text, cut into words and punctuation marks, tagged by the TreeTagger stand-in. */
	static byte[] etiquetar(HttpExchange t, String modelo) throws IOException {
		String texto = new String(t.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		List<String> tokens = new ArrayList<>();
		Matcher token = Pattern.compile("[\\p{L}\\p{N}]+|\\S").matcher(texto);
		while (token.find()) {
			tokens.add(token.group());
		}
		Path entrada = Files.createTempFile("tokens", ".txt");
		Files.write(entrada, tokens, StandardCharsets.UTF_8);
		Process tagger = new ProcessBuilder("stubs/treetagger/bin/tree-tagger", "-token", "-lemma", "-no-unknown",
				"stubs/treetagger/lib/" + modelo).redirectInput(entrada.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		byte[] saida = tagger.getInputStream().readAllBytes();
		Files.delete(entrada);
		return saida;
	}

	/** The other words of every line of stubs/sinonimos_ingles.txt ("a;b;c") that holds the word. */
	static String sinonimos(String palavra) throws IOException {
		LinkedHashSet<String> resultado = new LinkedHashSet<>();
		for (String linha : Files.readAllLines(Paths.get("stubs/sinonimos_ingles.txt"), StandardCharsets.UTF_8)) {
			List<String> grupo = new ArrayList<>();
			for (String p : linha.split(";")) {
				grupo.add(p.trim());
			}
			if (grupo.contains(palavra.toLowerCase())) {
				resultado.addAll(grupo);
			}
		}
		resultado.remove(palavra.toLowerCase());
		StringBuilder texto = new StringBuilder();
		for (String s : resultado) {
			texto.append(s).append('\n');
		}
		return texto.toString();
	}

	/** A result page whose count is the number of occurrences of the query in stubs/busca/*.txt. */
	static String pagina(String consulta) throws IOException {
		String procurado = consulta.toLowerCase();
		int total = 0;
		try (DirectoryStream<Path> textos = Files.newDirectoryStream(Paths.get("stubs/busca"), "*.txt")) {
			for (Path texto : textos) {
				String conteudo = Files.readString(texto, StandardCharsets.UTF_8).toLowerCase();
				for (int i = conteudo.indexOf(procurado); !procurado.isEmpty() && i >= 0; i = conteudo.indexOf(procurado, i + procurado.length())) {
					total++;
				}
			}
		}
		return "<html><body>\n<div id=\"resultStats\">About " + total + " results</div>\n</body></html>\n";
	}

	/** A 100x60 PNG with the query drawn on it. */
	static byte[] imagem(String consulta) throws IOException {
		BufferedImage imagem = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagem.createGraphics();
		g.setColor(new Color(Math.abs(consulta.hashCode()) % 0xFFFFFF).brighter());
		g.fillRect(0, 0, 100, 60);
		g.setColor(Color.BLACK);
		g.drawRect(0, 0, 99, 59);
		g.drawString(consulta, 5, 35);
		g.dispose();
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		ImageIO.write(imagem, "png", saida);
		return saida.toByteArray();
	}
}
