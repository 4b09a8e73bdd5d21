/*
 * Stand-in for the BeeBee monitoring server, which can't be had here. It serves the app's binary
 * protocol (see SocketListener) on one TCP port to several connections at once, and computes every
 * reply from its store and the request. The store is read from one plain data file
 * (stubs/monitor-data.txt: users, their inverters with the PINFO fields, each inverter's present
 * reading and its day, month and year statistics); registrations are added to it while it runs.
 *
 * Run: java stubs/MonitorServer.java [port] [data file]   (defaults: 22200, stubs/monitor-data.txt)
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MonitorServer {
	static final int UTC_RDY = 0x02, UTC_EXIT = 0x33, USR_LOG = 0x20, USR_CHK = 0x21, USR_REG = 0x22;
	static final int REQ_SDA = 0x30, REQ_REP = 0x31, REQ_PINFO = 0x32, REQ_PVLIST = 0x34;
	/** The client reads the REQ_SDA reply as a 200-byte frame, so its data is 195 bytes. */
	static final int SDA_DATA = 195;
	/** Absolute frame offsets of the k-th asked inverter's reading block in the REQ_SDA reply. */
	static final int[] SDA_BLOCK = {8, 51, 95, 139};
	static final byte PLUS = '+';

	static final class Account {
		String id, password, uid, name;
		final List<Inverter> inverters = new ArrayList<>();
	}

	static final class Inverter {
		int cid, period, count, status, faults, volts, amps, watts;
		long regDay;
		byte[] ip;
		String uid, maker, model, serial, capacity, seq, location;
		byte[] day = new byte[24 * 5], month = new byte[31 * 5], year = new byte[12 * 5];
	}

	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<Integer, Inverter> inverters = new HashMap<>();
	/** Which open connection each logged-in id is on. */
	private final Map<String, Socket> sessions = new HashMap<>();
	private final List<Socket> clients = new ArrayList<>();
	private final ServerSocket server;

	private MonitorServer(int port, Path data) throws IOException {
		load(data);
		server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
	}

	/** Loads the store from the data file and accepts connections on a background thread. */
	public static MonitorServer start(int port, Path data) throws IOException {
		MonitorServer s = new MonitorServer(port, data);
		Thread t = new Thread(s::accept, "monitor-server");
		t.setDaemon(true);
		t.start();
		return s;
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 22200;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/monitor-data.txt");
		start(port, data);
		System.out.println("monitoring server stand-in on 127.0.0.1:" + port + ", store " + data);
		Thread.currentThread().join();
	}

	/** Stops accepting and closes every open connection. */
	public void close() throws IOException {
		server.close();
		synchronized (this) {
			for (Socket c : clients)
				c.close();
		}
	}

	private void load(Path data) throws IOException {
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|");
			switch (f[0]) {
			case "user": {
				Account a = new Account();
				a.id = f[1]; a.password = f[2]; a.uid = f[3]; a.name = f[4];
				accounts.put(a.id, a);
				break;
			}
			case "inv": {
				Inverter v = new Inverter();
				v.cid = Integer.parseUnsignedInt(f[1], 16);
				v.uid = f[2];
				v.ip = InetAddress.getByName(f[3]).getAddress();
				v.maker = f[4]; v.model = f[5]; v.serial = f[6]; v.capacity = f[7];
				v.regDay = LocalDate.parse(f[8]).atTime(12, 0).toEpochSecond(ZoneOffset.UTC);
				v.seq = f[9];
				v.period = Integer.parseInt(f[10]);
				v.count = Integer.parseInt(f[11]);
				v.status = Integer.parseInt(f[12]);
				v.location = f[13];
				inverters.put(v.cid, v);
				for (Account a : accounts.values())
					if (a.uid.equals(v.uid))
						a.inverters.add(v);
				break;
			}
			case "sda": {
				Inverter v = inverter(f[1]);
				v.faults = Integer.parseInt(f[2], 16);
				v.volts = Integer.parseInt(f[3]);
				v.amps = Integer.parseInt(f[4]);
				v.watts = Integer.parseInt(f[5]);
				break;
			}
			case "day":
				values(f[2], inverter(f[1]).day);
				break;
			case "month":
				values(f[2], inverter(f[1]).month);
				break;
			case "year":
				values(f[2], inverter(f[1]).year);
				break;
			default:
				throw new IOException("unknown record: " + line);
			}
		}
	}

	private Inverter inverter(String hex) {
		return inverters.get(Integer.parseUnsignedInt(hex, 16));
	}

	private static void values(String list, byte[] into) throws IOException {
		String[] v = list.split(",");
		if (v.length != into.length)
			throw new IOException(into.length + " values expected, " + v.length + " given");
		for (int i = 0; i < v.length; i++)
			into[i] = (byte) Integer.parseInt(v[i].trim());
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket c = server.accept();
				synchronized (this) {
					clients.add(c);
				}
				Thread t = new Thread(() -> serve(c), "monitor-client");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	/** Reads frames by their length, skipping any byte before a frame's start, and answers each. */
	private void serve(Socket c) {
		try (c) {
			InputStream in = c.getInputStream();
			OutputStream out = c.getOutputStream();
			int b;
			while ((b = in.read()) >= 0) {
				if (b != 0xCC)
					continue;
				byte[] head = read(in, 4);
				int opcode = head[0] & 0xFF;
				byte[] data = read(in, (head[2] & 0xFF) << 8 | head[3] & 0xFF);
				byte[] reply = answer(c, opcode, data);
				if (reply != null) {
					// One write a reply: the client takes each reply with one read.
					out.write(reply);
					out.flush();
				}
			}
		} catch (IOException e) {
			// connection closed
		} finally {
			synchronized (this) {
				clients.remove(c);
				sessions.values().remove(c);
			}
		}
	}

	private static byte[] read(InputStream in, int n) throws IOException {
		byte[] b = in.readNBytes(n);
		if (b.length < n)
			throw new EOFException();
		return b;
	}

	static byte[] frame(int opcode, byte[] data) {
		byte[] f = new byte[5 + data.length];
		f[0] = (byte) 0xCC;
		f[1] = (byte) opcode;
		f[3] = (byte) (data.length >> 8);
		f[4] = (byte) data.length;
		System.arraycopy(data, 0, f, 5, data.length);
		return f;
	}

	synchronized byte[] answer(Socket c, int opcode, byte[] data) {
		int reply = opcode | 0x80;
		switch (opcode) {
		case UTC_RDY:
			return frame(reply, new byte[] {1});
		case UTC_EXIT:
			sessions.values().remove(c);
			return frame(reply, new byte[] {0});
		case USR_LOG:
			return frame(reply, login(c, split(data)));
		case USR_CHK: {
			String id = text(data);
			return frame(reply, new byte[] {(byte) (!id.isEmpty() && !accounts.containsKey(id) ? 1 : 0)});
		}
		case USR_REG:
			return frame(reply, new byte[] {register(split(data))});
		case REQ_PINFO:
			return frame(reply, pinfo(inverters.get(cid(data, 0))));
		case REQ_PVLIST: {
			ByteArrayOutputStream list = new ByteArrayOutputStream();
			for (Account a : accounts.values())
				if (a.uid.equals(text(data)))
					for (Inverter v : a.inverters)
						list.writeBytes(cid(v.cid));
			return frame(reply, list.toByteArray());
		}
		case REQ_SDA:
			return frame(reply, readings(data));
		case REQ_REP: {
			Inverter v = data.length >= 5 ? inverters.get(cid(data, 0)) : null;
			if (v == null || data[4] < 1 || data[4] > 3)
				return frame(reply, new byte[0]);
			return frame(reply, data[4] == 1 ? v.day : data[4] == 2 ? v.month : v.year);
		}
		default:
			return null;
		}
	}

	/** Data 00: unknown id or wrong password; 01: the id is on another open connection. */
	private byte[] login(Socket c, List<String> f) {
		Account a = f.size() == 2 ? accounts.get(f.get(0)) : null;
		if (a == null || !a.password.equals(f.get(1)))
			return new byte[] {0};
		Socket other = sessions.get(a.id);
		if (other != null && other != c && !other.isClosed())
			return new byte[] {1};
		sessions.values().remove(c);
		sessions.put(a.id, c);
		ByteArrayOutputStream r = new ByteArrayOutputStream();
		r.writeBytes(bytes(a.uid));
		r.write(PLUS);
		r.writeBytes(bytes(a.name));
		r.write(PLUS);
		r.write(a.inverters.size());
		for (Inverter v : a.inverters) {
			r.write(PLUS);
			join(r, bytes(v.maker), bytes(v.serial), bytes(v.capacity), cid(v.cid), new byte[] {(byte) v.status});
		}
		return r.toByteArray();
	}

	private byte register(List<String> f) {
		if (f.size() != 3 || f.get(0).isEmpty() || f.get(1).isEmpty() || f.get(2).isEmpty()
				|| accounts.containsKey(f.get(0)))
			return 0;
		int next = 1001;
		for (Account a : accounts.values())
			next = Math.max(next, Integer.parseInt(a.uid.substring(1)) + 1);
		Account a = new Account();
		a.id = f.get(0); a.password = f.get(1); a.name = f.get(2); a.uid = "U" + next;
		accounts.put(a.id, a);
		return 1;
	}

	private byte[] pinfo(Inverter v) {
		ByteArrayOutputStream r = new ByteArrayOutputStream();
		if (v == null)
			return r.toByteArray();
		String owner = "";
		for (Account a : accounts.values())
			if (a.uid.equals(v.uid))
				owner = a.name;
		byte[] day = {(byte) (v.regDay >> 24), (byte) (v.regDay >> 16), (byte) (v.regDay >> 8), (byte) v.regDay};
		// The client prints the IP's bytes last to first, so they go lowest first.
		byte[] ip = {v.ip[3], v.ip[2], v.ip[1], v.ip[0]};
		join(r, cid(v.cid), ip, bytes(v.uid), bytes(owner), bytes(v.maker), bytes(v.model), bytes(v.serial),
				bytes(v.capacity), bytes(v.location), day, bytes(v.seq),
				new byte[] {(byte) v.period}, new byte[] {(byte) v.count}, new byte[] {(byte) v.status});
		return r.toByteArray();
	}

	/** Status 01, then per asked CID its fault bits, volts, amps x10 and kW x1000 at its block. */
	private byte[] readings(byte[] cids) {
		byte[] d = new byte[SDA_DATA];
		d[0] = 1;
		for (int k = 0; k < SDA_BLOCK.length && 4 * k + 4 <= cids.length; k++) {
			Inverter v = inverters.get(cid(cids, 4 * k));
			if (v == null)
				continue;
			int at = SDA_BLOCK[k] - 5;
			for (int value : new int[] {v.faults, v.volts, v.amps, v.watts}) {
				d[at++] = (byte) (value >> 8);
				d[at++] = (byte) value;
			}
		}
		return d;
	}

	private static void join(ByteArrayOutputStream r, byte[]... fields) {
		for (int i = 0; i < fields.length; i++) {
			if (i > 0)
				r.write(PLUS);
			r.writeBytes(fields[i]);
		}
	}

	private static List<String> split(byte[] data) {
		List<String> f = new ArrayList<>();
		int from = 0;
		for (int i = 0; i <= data.length; i++) {
			if (i == data.length || data[i] == PLUS) {
				f.add(new String(data, from, i - from, StandardCharsets.UTF_8));
				from = i + 1;
			}
		}
		return f;
	}

	private static String text(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	private static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	private static int cid(byte[] b, int at) {
		return b.length < at + 4 ? -1
				: (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | b[at + 3] & 0xFF;
	}

	private static byte[] cid(int cid) {
		return new byte[] {(byte) (cid >> 24), (byte) (cid >> 16), (byte) (cid >> 8), (byte) cid};
	}
}
