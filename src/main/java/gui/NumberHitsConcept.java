/*
 * Queries the configured search server and scans the returned page for the results-count marker,
 * then parses the number after it. It returns -1 on a malformed URL, unsupported encoding or I/O
 * error, and 0 when no line has the marker.
 */
package gui;

import conf.Configuracoes;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Scanner;

public class NumberHitsConcept {
	
	public static long getResultsCount (String query){
		try {
			System.out.println(query);
			URL url= new URL( Configuracoes.SERVIDOR_BUSCA + URLEncoder.encode(query, "UTF-8") );	
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(60000);
		    connection.setReadTimeout(60000);		    
			connection.addRequestProperty("User-Agent", "Mozilla/5.0");
				
			Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8");
			String line;
			while( scanner.hasNextLine() ){
				line= scanner.nextLine();
				if( line.contains("id=\"resultStats\"") ){
					try{
					int index= line.indexOf("id=\"resultStats\"");
					// the results counter sits right after the marker
					String g=line.substring(index, Math.min(line.length(), index+100));
					if (g.indexOf("About")>= 0){
						String [] result = g.split(" ");
						// With "About", the text splits as e.g. [id="resultStats">About, 1,230,
						// results], so the second token without commas gives 1230.
						String number = result[1].replaceAll(",", "");					
						return Long.parseLong(number);
					}else{
						String [] result = g.split(" ");
						// Without "About", the count is joined to the tag in the first token, so
						// id="resultStats">1,230 becomes 1230 after the '>'.
						String number = result[0].substring(result[0].indexOf(">")+1).replaceAll(",", "");
						System.out.println("number:"+number);
						return Long.parseLong(number);
					}	
					}
					finally{
					// Closes the scanner whether a count is returned or parsing throws.
					scanner.close();
				}				
				}
			}
			scanner.close();
		} 
		catch (MalformedURLException e){
			e.printStackTrace();
			return -1;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return -1;
		} catch (IOException e) {
		
			e.printStackTrace();
			return -1;
		} 
		return 0;
	}
}
