package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import conf.Configuracoes;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sistema.Gerenciador;

/** Needs the web-service stand-in (stubs/ServicosWeb.java) at the address of SERVIDOR.BUSCA. */
class NumberHitsConceptTest {

	@Test
	void contaAsOcorrenciasNosTextosDoServicoDeBusca(@TempDir Path pasta) throws Exception {
		Dialogos.iniciar();
		new Gerenciador();
		assertEquals(2, NumberHitsConcept.getResultsCount("students"));
		assertEquals(3, NumberHitsConcept.getResultsCount("concept map"));
		assertEquals(0, NumberHitsConcept.getResultsCount("inexistente"));

		String endereco = Configuracoes.SERVIDOR_BUSCA;
		Configuracoes.SERVIDOR_BUSCA = "http://localhost:1/search?q=";
		assertEquals(-1, NumberHitsConcept.getResultsCount("students"));

		// result pages read from files: a count with no "About" before it, and one past the int range
		Files.writeString(pasta.resolve("sem"), "<div id=\"resultStats\">1,234 results</div>\n");
		Files.writeString(pasta.resolve("muitos"), "<div id=\"resultStats\">About 3,000,000,000 results</div>\n");
		Configuracoes.SERVIDOR_BUSCA = pasta.toUri().toString();
		assertEquals(1234, NumberHitsConcept.getResultsCount("sem"));
		assertEquals(3000000000L, NumberHitsConcept.getResultsCount("muitos"));
		Configuracoes.SERVIDOR_BUSCA = endereco;
	}
}
