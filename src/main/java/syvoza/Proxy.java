/*
 * Relays HTTP traffic between a browser and web servers. startServer opens a listening socket and
 * starts a thread whose run loop accepts one browser connection at a time. For each connection,
 * transferHTTPinfo reads the request header (and a POST body), connects to the host named in its
 * Host line on the configured sending port, forwards the request, and streams the reply back while
 * keeping a copy. The request and response bytes and any connection error are kept in fields, then
 * passed with the elapsed time to the main window after each exchange. stopServer closes the
 * listening socket, which ends the accept loop.
 */
package syvoza;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URLConnection;

import javax.swing.JOptionPane;

public class Proxy implements Runnable {
	/**
	 * Error from the last exchange, set by transferHTTPinfo and reset to null by run once it has
	 * been reported.
	 */
	private Exception connectionException;
	/**
	 * Receives each finished exchange; run casts it to MainFrame, so it must be one.
	 */
	private Object dataProcessor;
	private int inputPort;
	/**
	 * Raw bytes of the last forwarded request and response. run empties both before each
	 * connection so that a failed exchange reports no stale data.
	 */
	private byte[] request = new byte[0];
	private byte[] response = new byte[0];
	private Thread runningThread;
	private ServerSocket serverSocket;
	/**
	 * Read timeout in milliseconds applied to both sockets; the constructor replaces it with the
	 * Parameters value.
	 */
	private int socketSoTimeout = 20 * 1000; // Default socket timeout is 20 secs
	/**
	 * True while no listener is running. The constructor starts in that state, so only startServer
	 * opens the socket.
	 */
	private boolean stopServer;
	private int outputPort;

	public Proxy(Parameters properties, Object dataProcessor) {
		connectionException = null;
		setProxyProperties(properties);
		stopServer = true;
		this.dataProcessor = dataProcessor;
	}

	/**
	 * This method is the entry point of the listening thread.
	 * It accepts the client requests from the browser one after another,
	 * retrieves the information from the web server, sends it back to the
	 * browser and notifies the main window of the new request
	 */
	public void run() {
		try {
			while (stopServer == false) {
				Socket socket = serverSocket.accept();
				request = new byte[0];
				response = new byte[0];
				socket.setSoTimeout(socketSoTimeout);
				// The measured time covers the whole relay, from reading the request to the end of
				// the response.
				long startTime = System.currentTimeMillis();
				transferHTTPinfo(socket);
				((MainFrame) dataProcessor).handleNewRequest(System.currentTimeMillis() - startTime,
						request, response, connectionException);
				connectionException = null;
			}
		} catch (IOException ioExc) {
			// stopServer closes the socket and sets the flag while holding this lock. When that
			// close makes accept throw here, the flag is already true, so a deliberate stop shows
			// no error dialog.
			synchronized (serverSocket) {
				if (stopServer == false) {
					JOptionPane.showMessageDialog(null,
							"An exception occured while listening for request : " +
							ioExc.getMessage(), "File IO exception",
							JOptionPane.ERROR_MESSAGE);
				}
			}
			try {
				serverSocket.close();
			} catch (IOException ex) {
			}
		}
	}

	/**
	 * Ports and timeout are read here, but a new listening port only takes effect at the next
	 * startServer, where the ServerSocket is created.
	 */
	public void setProxyProperties(Parameters properties) {
		outputPort = properties.getJSendingPortTF();
		inputPort = properties.getJListeningPortTF();
		socketSoTimeout = properties.getTimeoutValue();
	}

	public void startServer() throws IOException {
		if (stopServer == true) {
			serverSocket = new ServerSocket(inputPort);
			// The flag is cleared before the thread starts so that the run loop does not exit at
			// once.
			stopServer = false;
			runningThread = new Thread(this);
			runningThread.start();
		}
	}

	public void stopServer() throws IOException {
		if (stopServer == false) {
			try {
				synchronized (serverSocket) {
					serverSocket.close();
					stopServer = true;
				}
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, "Could not sleep " +
						e.getMessage(), "File Exception", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * This method uses the connection Browser <-- socket --> Proxy and opens a
	 * connection Proxy <-- socket --> Website getting the HTTP request from the
	 * Browser, passing it to the Server, getting the HTTP response from the
	 * WebSite and passing it to the Browser.
	 */
	public void transferHTTPinfo(Socket socket) {
		Socket socketToWeb = null;
		URLConnection connection = null;
		BufferedReader fromBrowser = null;
		DataOutputStream toBrowser = null;
		PrintWriter toWeb = null;
		DataInputStream fromWeb = null;
		boolean isRequestReceived = false;
		try {
			InputStream fromBrowserInStream = socket.getInputStream();
			// ISO-8859-1 maps each byte to one char, so the header and body pass through unchanged
			// when written out again with the same charset.
			fromBrowser = new BufferedReader(new InputStreamReader(fromBrowserInStream, "ISO-8859-1"));
			toBrowser = new DataOutputStream(socket.getOutputStream());
			String targetHost = "";
			int nbChars = 0;
			char[] buffer = null;
			String httpHeader = "";
			boolean isPostMethod = false;
			while (true) {
				String line = fromBrowser.readLine();
				if (line != null) {
					// Asking the server to close the connection makes it end the stream after the
					// reply, and that end of stream is what stops the loop relaying the response.
					if (line.startsWith("Proxy-Connection: ")) {
						line = "Connection: Close";
					}
					if (line.startsWith("POST")) {
						isPostMethod = true;
					}
					// readLine drops the line ending, so CRLF is restored on each kept line.
					httpHeader = httpHeader + line + "\r\n";
					if (line.startsWith("Host: ")) {
						// Drops a trailing port, e.g. "Host: example.com:8080" gives
						// "example.com"; the connection always uses outputPort instead.
						targetHost = line.substring(6).replaceFirst(":\\d*$", "");
					}
					if (line.length() == 0) {
						isRequestReceived = true;
						if (isPostMethod == true) {
							buffer = new char[2000];
							// The body is read while it fills the buffer and more is waiting; a
							// browser that ends the stream here (-1) adds nothing.
							do {
								nbChars = fromBrowser.read(buffer, 0, buffer.length);
								if (nbChars > 0) {
									httpHeader = httpHeader + new String(buffer, 0, nbChars);
								}
							} while (nbChars >= buffer.length && fromBrowser.ready());
						}
					}
				} else {
					// Browser closed the connection before the end of the header
					break;
				}
				if (isRequestReceived == true) {
					httpHeader = httpHeader + "\r\n";
					socketToWeb = new Socket();
					boolean res = socketToWeb.getTcpNoDelay();
					// Inverts whatever Nagle setting the new socket has by default.
					socketToWeb.setTcpNoDelay(!res);
					socketToWeb.connect(new InetSocketAddress(InetAddress.getByName(targetHost),
							outputPort));
					socketToWeb.setSoTimeout(socketSoTimeout);
					socketToWeb.getChannel();
					toWeb = new PrintWriter(new OutputStreamWriter(socketToWeb.getOutputStream(), "ISO-8859-1"),
							true);
					toWeb.print(httpHeader);
					toWeb.flush();
					try {
						// The stored request is exactly what was sent, including the extra CRLF
						// appended above.
						request = httpHeader.getBytes("ISO-8859-1");
					} catch (UnsupportedEncodingException ex) {
					}
					fromWeb = new DataInputStream(socketToWeb.getInputStream());
					int read;
					byte[] webBuffer = new byte[5000];
					ByteArrayOutputStream responseBuf = new ByteArrayOutputStream();
					// Reads until the server closes the stream, passing each chunk of up to 5000
					// bytes to the browser as it arrives and keeping a copy for the main window.
					while ((read = fromWeb.read(webBuffer)) != -1) {
						toBrowser.write(webBuffer, 0, read);
						responseBuf.write(webBuffer, 0, read);
					}
					response = responseBuf.toByteArray();
					break;
				}
			}
		} catch (EOFException e) {
		} catch (SocketTimeoutException e) {
			// response is only assigned after the relay loop ends, so on a timeout the main window
			// receives the error with no response bytes.
			connectionException = e;
		} catch (IOException e) {
			connectionException = e;
		} finally {
			// Closing a socket's stream also closes the socket, so the socket itself is closed
			// directly only when closing a stream fails.
			try {
				if (fromWeb != null) {
					fromWeb.close();
				}
				if (toWeb != null) {
					toWeb.close();
				}
			} catch (IOException e) {
				try {
					if (socketToWeb != null) {
						socketToWeb.close();
					}
				} catch (IOException ex) {
				}
			}
			try {
				if (fromBrowser != null) {
					fromBrowser.close();
				}
				if (toBrowser != null) {
					toBrowser.close();
				}
			} catch (IOException e) {
				try {
					socket.close();
				} catch (IOException ex) {
				}
			}
		}
	}
}
