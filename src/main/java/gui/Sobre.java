/*
 * Builds and immediately shows a fixed-size window with a centered, bold HTML label that describes
 * the program: the English title and text when idioma is 2, and the Portuguese ones for any other
 * value.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Janela "Sobre": o que o programa faz, no idioma escolhido (1 portugues, 2 ingles).
 * Fechar a janela nao encerra o programa.
 */
public class Sobre extends JFrame {

	private static final long serialVersionUID = 1L;

	public Sobre(int idioma) {

		JLabel texto = new JLabel();
		// Only 2 selects English; 1, 0 or any other number falls through to the Portuguese text.
		if (idioma == 2) {
			this.setTitle(".:: About ::.");
			texto.setText("<html><center>Concept miner<br/><br/>Extracts the main concepts of a text and their relations,"
					+ "<br/>and shows them as a graph.</center></html>");
		} else {
			this.setTitle(".:: Sobre ::.");
			texto.setText("<html><center>Minerador de conceitos<br/><br/>Extrai os principais conceitos de um texto e suas"
					+ " relações,<br/>e os mostra como um grafo.</center></html>");
		}
		texto.setHorizontalAlignment(SwingConstants.CENTER);
		texto.setFont(new Font("Serif", Font.BOLD, 16));
		this.setLayout(new BorderLayout());
		this.add(texto, BorderLayout.CENTER);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setSize(450, 200);
		this.setLocation(200, 150);
		// The constructor makes the window visible itself, so creating the object is enough to
		// show it.
		this.setVisible(true);
	}
}
