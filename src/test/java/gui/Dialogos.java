package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers every modal dialog the program opens, so that no test hangs. A message
 * box is noted (its text) and closed; an input box gets the next queued String; a confirm box
 * gets the next queued Integer (JOptionPane.YES_OPTION, ...); a file chooser gets the next queued
 * File or File[] and is approved, or is cancelled when nothing is queued.
 */
public class Dialogos {

	public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());
	private static final ConcurrentLinkedQueue<Object> respostas = new ConcurrentLinkedQueue<Object>();

	static {
		Thread vigia = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
					SwingUtilities.invokeAndWait(Dialogos::responder);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		vigia.setDaemon(true);
		vigia.start();
	}

	/** Starts watching (the first call) and forgets the messages and answers of earlier tests. */
	public static void iniciar() {
		mensagens.clear();
		respostas.clear();
	}

	public static void responder(Object resposta) {
		respostas.add(resposta);
	}

	/** Waits up to five seconds for a message that contains the text. */
	public static boolean apareceu(String texto) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			synchronized (mensagens) {
				for (String m : mensagens) {
					if (m.contains(texto)) {
						return true;
					}
				}
			}
			Thread.sleep(50);
		}
		return false;
	}

	private static void responder() {
		for (Window janela : Window.getWindows()) {
			if (janela instanceof JDialog && janela.isShowing() && ((JDialog) janela).isModal()) {
				JOptionPane painel = procurar(janela, JOptionPane.class);
				JFileChooser seletor = procurar(janela, JFileChooser.class);
				if (painel != null) {
					mensagens.add(String.valueOf(painel.getMessage()));
					Object resposta = respostas.poll();
					if (painel.getWantsInput()) {
						painel.setInputValue(resposta);
						painel.setValue(resposta == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
					} else {
						painel.setValue(resposta == null ? JOptionPane.OK_OPTION : resposta);
					}
					janela.dispose();
				} else if (seletor != null) {
					Object resposta = respostas.poll();
					if (resposta instanceof File[]) {
						seletor.setSelectedFiles((File[]) resposta);
						seletor.approveSelection();
					} else if (resposta instanceof File) {
						seletor.setSelectedFile((File) resposta);
						seletor.approveSelection();
					} else {
						seletor.cancelSelection();
					}
				}
			}
		}
	}

	/** The value of the object's private field (a component of a frame, say). */
	public static Object campo(Object objeto, String nome) throws Exception {
		Field campo = objeto.getClass().getDeclaredField(nome);
		campo.setAccessible(true);
		return campo.get(objeto);
	}

	/** The button, check box or menu item with this text under raiz (menus included). */
	public static AbstractButton botao(Component raiz, String texto) {
		if (raiz instanceof AbstractButton && texto.equals(((AbstractButton) raiz).getText())) {
			return (AbstractButton) raiz;
		}
		Component[] filhos = raiz instanceof JMenu ? ((JMenu) raiz).getMenuComponents()
				: raiz instanceof Container ? ((Container) raiz).getComponents() : new Component[0];
		for (Component filho : filhos) {
			AbstractButton achado = botao(filho, texto);
			if (achado != null) {
				return achado;
			}
		}
		return null;
	}

	public static <T> T procurar(Container raiz, Class<T> tipo) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c)) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = procurar((Container) c, tipo);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}
}
