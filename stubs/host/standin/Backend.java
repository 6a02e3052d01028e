// A stand-in for the app's PHP/MySQL backend, for the start run and tests. It keeps users, matches,
// joins, add-money and withdraw records in memory, loaded from stubs/backend-data.json, answers the
// app's form POSTs as that backend does (values as JSON strings), and serves stubs/slides/ files.
// Requests are told apart by the plain path where there is one, otherwise by the fields they send.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Backend {

	private static final String[] PROFILE = {"first_name", "last_name", "username", "email", "number", "fcm_key", "status", "balance", "winning", "total_play", "total_paid", "total_refer", "refer_earn"};
	private static final String[] MATCH = {"id", "match_title", "match_time", "total_prize", "per_kill", "entry_fee", "entry_type", "match_type", "version", "play_map", "registration", "prize_details", "total_player", "total_joiner", "match_result", "room_details", "timer"};
	private static final String[] RECORD = {"method", "time", "date", "trxid", "amount", "status"};

	// The data file's shape; every value is a string.
	static class Data {
		String referral_bonus = "0";
		List<Map<String, String>> users = new ArrayList<>();
		List<Map<String, String>> matches = new ArrayList<>();
		List<Map<String, String>> joins = new ArrayList<>();
		List<Map<String, String>> addmoney = new ArrayList<>();
		List<Map<String, String>> withdraw = new ArrayList<>();
	}

	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
	private final HttpServer server;
	private final Path slides;
	private final Data data;

	private Backend(int port, Path dataFile) throws IOException {
		try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
			data = gson.fromJson(reader, Data.class);
		}
		slides = dataFile.toAbsolutePath().getParent().resolve("slides");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the stand-in on 127.0.0.1:port with the data of dataFile (e.g. stubs/backend-data.json). */
	public static Backend start(int port, String dataFile) throws IOException {
		return new Backend(port, Path.of(dataFile));
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int code = 200;
		String type = "text/html; charset=UTF-8";
		byte[] body;
		if (exchange.getRequestMethod().equals("GET") && path.startsWith("/slides/")) {
			Path file = slides.resolve(path.substring("/slides/".length()));
			if (!path.contains("..") && Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
				type = "image/png";
			} else {
				code = 404;
				body = "Image Not Found".getBytes(StandardCharsets.UTF_8);
			}
		} else if (exchange.getRequestMethod().equals("POST")) {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			body = answer(path.substring(path.lastIndexOf('/') + 1), fields(form)).getBytes(StandardCharsets.UTF_8);
		} else {
			body = "Invalid Request Method".getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> fields(String form) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return fields;
	}

	private String answer(String file, Map<String, String> f) {
		switch (file) {
			case "ranking.php": return ranking();
			case "login.php": return login(f);
			case "withdraw.php": return withdraw(f);
		}
		switch (f.getOrDefault("type", "")) {
			case "one": return profile(f);
			case "pass": return password(f);
			case "solo": return join(f, "name");
			case "duo": return join(f, "name", "name2");
			case "squad": return join(f, "name", "name2", "name3", "name4");
			case "statistics": return statistics(f);
			case "getdata": return joiners(f);
			case "requestxstrong": return addMoneyRequest(f);
			case "success": return addMoneySuccess(f);
		}
		if (f.containsKey("table1") && f.containsKey("table2")) {
			return matches();
		}
		if (f.containsKey("table")) {
			return records(f);
		}
		if (f.containsKey("device_id")) {
			return signup(f);
		}
		if (f.size() == 1 && f.containsKey("username")) {
			return referrals(f.get("username"));
		}
		return "Invalid Request";
	}

	// type=one, email
	private String profile(Map<String, String> f) {
		Map<String, String> user = find(data.users, "email", f.get("email"));
		return user == null ? "User Not Found" : gson.toJson(pick(user, PROFILE));
	}

	// type=pass, email, oldpass, newpass
	private String password(Map<String, String> f) {
		Map<String, String> user = find(data.users, "email", f.get("email"));
		if (user == null || !user.get("password").equals(f.get("oldpass"))) {
			return "Old Password Is Incorrect!";
		}
		user.put("password", f.getOrDefault("newpass", ""));
		return "Password Changed Successfully";
	}

	// first_name, last_name, username, email, number, password, device_id, fcm_key, refer_code
	private String signup(Map<String, String> f) {
		if (find(data.users, "device_id", f.get("device_id")) != null) {
			return "Device Is Already Registered";
		}
		if (find(data.users, "username", f.get("username")) != null) {
			return "Username Already Exists";
		}
		if (find(data.users, "email", f.get("email")) != null) {
			return "Email Is Already Registered";
		}
		if (find(data.users, "number", f.get("number")) != null) {
			return "Number Is Already Registered";
		}
		String referCode = f.getOrDefault("refer_code", "");
		Map<String, String> referrer = referCode.isEmpty() ? null : find(data.users, "username", referCode);
		if (!referCode.isEmpty() && referrer == null) {
			return "Invalid Promo Code";
		}
		Map<String, String> user = new LinkedHashMap<>();
		for (String key : new String[] {"first_name", "last_name", "username", "email", "number", "password", "device_id", "fcm_key", "refer_code"}) {
			user.put(key, f.getOrDefault(key, ""));
		}
		user.put("status", "Active");
		for (String key : new String[] {"balance", "winning", "total_play", "total_paid", "total_refer", "refer_earn"}) {
			user.put(key, "0");
		}
		user.put("date", now("dd/MM/yyyy"));
		data.users.add(user);
		if (referrer == null) {
			return "Data Insertion Success";
		}
		add(referrer, "total_refer", BigDecimal.ONE);
		add(referrer, "refer_earn", number(data.referral_bonus));
		return "Data Insertion And Update Success";
	}

	// email, password to login.php
	private String login(Map<String, String> f) {
		Map<String, String> user = find(data.users, "email", f.get("email"));
		return user != null && user.get("password").equals(f.get("password")) ? "Login Successful" : "Invalid Email Or Password";
	}

	// table1=freefire, table2=joiners [typedemo]
	private String matches() {
		List<Map<String, String>> matches = new ArrayList<>();
		for (Map<String, String> match : data.matches) {
			matches.add(pick(match, MATCH));
		}
		List<Map<String, String>> joins = new ArrayList<>();
		for (Map<String, String> join : data.joins) {
			joins.add(pick(join, "type", "email", "match_id"));
		}
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("Table 1", matches);
		answer.put("Table 2", joins);
		return gson.toJson(answer);
	}

	// type=solo/duo/squad, name[, name2, name3, name4], email, match_id, fcm_key, bonus
	private String join(Map<String, String> f, String... nameFields) {
		Map<String, String> match = find(data.matches, "id", f.get("match_id"));
		if (match == null || !"NO".equals(match.get("match_result")) || "Closed".equals(match.get("registration"))) {
			return "doneNo Matches Found";
		}
		BigDecimal spots = number(match.get("total_player")).subtract(number(match.get("total_joiner")));
		if (spots.compareTo(BigDecimal.valueOf(nameFields.length)) < 0) {
			return "doneMatch Is Full";
		}
		Map<String, String> user = find(data.users, "email", f.get("email"));
		if (user == null) {
			return "doneUser Not Found";
		}
		BigDecimal fee = number(match.get("entry_fee"));
		BigDecimal balance = number(user.get("balance"));
		BigDecimal winning = number(user.get("winning"));
		if (balance.add(winning).compareTo(fee) < 0) {
			return "doneInsufficient Balance";
		}
		BigDecimal fromBalance = balance.min(fee);
		user.put("balance", text(balance.subtract(fromBalance)));
		user.put("winning", text(winning.subtract(fee.subtract(fromBalance))));
		for (String nameField : nameFields) {
			Map<String, String> join = new LinkedHashMap<>();
			join.put("type", "freefire");
			join.put("email", user.get("email"));
			join.put("match_id", match.get("id"));
			join.put("name", f.getOrDefault(nameField, ""));
			join.put("paid", text(fee));
			join.put("winnings", "0");
			join.put("played_on", now("dd/MM/yy hh:mm a"));
			data.joins.add(join);
		}
		add(match, "total_joiner", BigDecimal.valueOf(nameFields.length));
		add(user, "total_play", BigDecimal.ONE);
		return "doneJoin Successfully";
	}

	// type=statistics, email to joiners.php: one row per match the user joined
	private String statistics(Map<String, String> f) {
		List<Map<String, String>> rows = new ArrayList<>();
		List<String> seen = new ArrayList<>();
		for (Map<String, String> join : data.joins) {
			if (!join.get("email").equals(f.get("email")) || seen.contains(join.get("match_id"))) {
				continue;
			}
			seen.add(join.get("match_id"));
			Map<String, String> match = find(data.matches, "id", join.get("match_id"));
			Map<String, String> row = new LinkedHashMap<>();
			row.put("match_title", match == null ? "" : match.get("match_title"));
			row.put("played_on", join.get("played_on"));
			row.put("winnings", join.get("winnings"));
			row.put("paid", join.get("paid"));
			row.put("match_id", join.get("match_id"));
			rows.add(row);
		}
		return gson.toJson(rows);
	}

	// type=getdata, id, match_type to joiners.php: the joins of one match, in joining order
	private String joiners(Map<String, String> f) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> join : data.joins) {
			if (join.get("match_id").equals(f.get("id")) && join.get("type").equals(f.get("match_type"))) {
				Map<String, String> row = pick(join, "name", "winnings");
				row.put("position", String.valueOf(rows.size() + 1));
				rows.add(row);
			}
		}
		return rows.isEmpty() ? "No Joiner Found" : gson.toJson(rows);
	}

	// table=addmoney|withdraw, email: the user's records, newest first
	private String records(Map<String, String> f) {
		boolean withdraw = "withdraw".equals(f.get("table"));
		if (!withdraw && !"addmoney".equals(f.get("table"))) {
			return "Invalid Table";
		}
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> record : withdraw ? data.withdraw : data.addmoney) {
			if (record.get("email").equals(f.get("email"))) {
				Map<String, String> row = pick(record, RECORD);
				if (withdraw) {
					row.put("number", record.get("number"));
				}
				rows.add(0, row);
			}
		}
		return rows.isEmpty() ? "No Data Found" : gson.toJson(rows);
	}

	// username alone: the users who signed up with that username as refer_code
	private String referrals(String username) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> user : data.users) {
			if (user.get("refer_code").equals(username)) {
				Map<String, String> row = new LinkedHashMap<>();
				row.put("date", user.get("date"));
				row.put("name", user.get("first_name") + " " + user.get("last_name"));
				row.put("status", user.get("status"));
				rows.add(row);
			}
		}
		return rows.isEmpty() ? "No Referral Found" : gson.toJson(rows);
	}

	// ranking.php: users by total_paid, highest first
	private String ranking() {
		List<Map<String, String>> users = new ArrayList<>(data.users);
		users.sort((a, b) -> number(b.get("total_paid")).compareTo(number(a.get("total_paid"))));
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> user : users) {
			Map<String, String> row = new LinkedHashMap<>();
			row.put("username", user.get("username"));
			row.put("total_win", user.get("total_paid"));
			rows.add(row);
		}
		return gson.toJson(rows);
	}

	// type=requestxstrong, name, email, method, number, amount, trxid, fcm: a Pending add-money record
	private String addMoneyRequest(Map<String, String> f) {
		Map<String, String> record = moneyRecord(f.get("email"), f.get("trxid"));
		for (String key : new String[] {"name", "method", "number", "amount", "fcm"}) {
			record.put(key, f.getOrDefault(key, ""));
		}
		return "Request Successfully";
	}

	// type=success, amount, email, trxid: marks the record Success and adds the amount to balance.
	// The app sends this right after the request, so it may come first; then it makes the record.
	private String addMoneySuccess(Map<String, String> f) {
		Map<String, String> user = find(data.users, "email", f.get("email"));
		BigDecimal amount = amount(f.get("amount"));
		if (user == null) {
			return "User Not Found";
		}
		if (amount == null) {
			return "Invalid Amount";
		}
		Map<String, String> record = moneyRecord(user.get("email"), f.get("trxid"));
		if (record.get("status").equals("Success")) {
			return "This Payment Is Already Added";
		}
		record.put("amount", text(amount));
		record.put("status", "Success");
		add(user, "balance", amount);
		return "Balance Added Successfully";
	}

	// email, amount, method, number to withdraw.php: takes the amount from winning, a Pending record
	private String withdraw(Map<String, String> f) {
		Map<String, String> user = find(data.users, "email", f.get("email"));
		BigDecimal amount = amount(f.get("amount"));
		if (user == null) {
			return "User Not Found";
		}
		if (amount == null) {
			return "Invalid Amount";
		}
		if (amount.compareTo(number(user.get("winning"))) > 0) {
			return "Insufficient Balance";
		}
		add(user, "winning", amount.negate());
		Map<String, String> record = new LinkedHashMap<>();
		record.put("email", user.get("email"));
		record.put("method", f.getOrDefault("method", ""));
		record.put("number", f.getOrDefault("number", ""));
		record.put("amount", text(amount));
		record.put("trxid", "W" + (data.withdraw.size() + 1));
		record.put("status", "Pending");
		record.put("date", now("dd/MM/yyyy"));
		record.put("time", now("hh:mm a"));
		data.withdraw.add(record);
		return "Withdraw Request Successful";
	}

	private Map<String, String> moneyRecord(String email, String trxid) {
		for (Map<String, String> record : data.addmoney) {
			if (record.get("email").equals(email) && record.get("trxid").equals(trxid)) {
				return record;
			}
		}
		Map<String, String> record = new LinkedHashMap<>();
		record.put("email", email == null ? "" : email);
		record.put("trxid", trxid == null ? "" : trxid);
		for (String key : new String[] {"name", "method", "number", "amount", "fcm"}) {
			record.put(key, "");
		}
		record.put("status", "Pending");
		record.put("date", now("dd/MM/yyyy"));
		record.put("time", now("hh:mm a"));
		data.addmoney.add(record);
		return record;
	}

	private static Map<String, String> find(List<Map<String, String>> rows, String key, String value) {
		for (Map<String, String> row : rows) {
			if (value != null && value.equals(row.get(key))) {
				return row;
			}
		}
		return null;
	}

	private static Map<String, String> pick(Map<String, String> row, String... keys) {
		Map<String, String> picked = new LinkedHashMap<>();
		for (String key : keys) {
			picked.put(key, row.getOrDefault(key, ""));
		}
		return picked;
	}

	private static void add(Map<String, String> row, String key, BigDecimal amount) {
		row.put(key, text(number(row.get(key)).add(amount)));
	}

	// A positive amount sent by the app, or null.
	private static BigDecimal amount(String value) {
		try {
			BigDecimal amount = new BigDecimal(value.trim());
			return amount.signum() > 0 ? amount : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static BigDecimal number(String value) {
		try {
			return new BigDecimal(value.trim());
		} catch (RuntimeException e) {
			return BigDecimal.ZERO;
		}
	}

	private static String text(BigDecimal number) {
		return number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
	}

	private static String now(String format) {
		return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
	}
}
