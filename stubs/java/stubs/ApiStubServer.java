// A stand-in for the Bank Sampah REST API, which can't be had here. It serves the 30 endpoints of
// com.lorvaria.banksampah.data.api.ApiService (plus the profile photos) on 127.0.0.1, in memory,
// written from the app's callers and its request and response classes: accounts, tokens, PINs and
// OTPs, trash types, deposits and balances, paged histories, the asoy price, sending asoy,
// recycling industries, the profile and the region lookups. JSON keys are the @SerializedName
// keys of data/api/response. Tests and the start command run it and point the app at baseUrl()
// (system property "banksampah.backend", read by Constants.backendEndpoint).
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.StubHttp.ApiError;
import stubs.StubHttp.Part;
import stubs.StubHttp.Raw;
import stubs.StubHttp.Request;

public final class ApiStubServer implements AutoCloseable {
    /** Role of the waste bank's staff (Constants.ID_ROLE / TRASHBANK); the app signs in only these. */
    public static final String ROLE_BANK_SAMPAH = "8";
    /** Role given to customers (pemulung) here; the app never sends it. */
    public static final String ROLE_PEMULUNG = "9";
    public static final int PAGE_SIZE = 10;
    public static final String DEMO_EMAIL = "petugas@banksampah.test";
    public static final String DEMO_PASSWORD = "rahasia123";
    public static final String DEMO_PIN = "123456";

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final String[] PROFILE_KEYS = {"tipe", "nama_tempat", "tempat_lahir", "tanggal_lahir", "jenis_kelamin",
            "pendidikan_terakhir", "agama", "provinsi", "kota", "kecamatan", "kelurahan", "alamat", "koordinat", "kapasitas"};

    static final class User {
        final int id;
        String name, email, password, role, nik, phone, pin, photoType;
        final Map<String, String> profile = new LinkedHashMap<>();
        byte[] photo;
        Integer otp;
        boolean otpVerified;
        long balance;
        Integer asoyPrice;
        String asoyPriceCreated, asoyPriceUpdated;
        Map<String, Object> device;

        User(int id) {
            this.id = id;
        }
    }

    private static final class Trash {
        int id, owner, price;
        String name, unit;
    }

    private static final class Industry {
        int id, owner;
        String name, address, phone;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final Map<Integer, Trash> trash = new LinkedHashMap<>();
    private final Map<Integer, Industry> industries = new LinkedHashMap<>();
    private final List<Map<String, Object>> deposits = new ArrayList<>();
    private final List<Map<String, Object>> asoySent = new ArrayList<>();
    private final List<String> passwordResetMails = new ArrayList<>();
    private final List<String> requestLog = new ArrayList<>();
    private int nextId = 1;
    private Clock clock = Clock.systemDefaultZone();
    private Regions regions;
    private HttpServer server;
    private ExecutorService executor;

    public ApiStubServer() {
        defineRoutes();
    }

    // ------------------ lifecycle ------------------ //

    /** Binds a free port on 127.0.0.1 and starts serving. */
    public synchronized ApiStubServer start() {
        return start(0);
    }

    public synchronized ApiStubServer start(int port) {
        if (server != null) return this;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** "http://127.0.0.1:PORT/", the base URL for Retrofit. */
    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app at this server: sets the system property Constants.backendEndpoint reads. */
    public ApiStubServer installAsBackend() {
        System.setProperty("banksampah.backend", baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    @Override
    public void close() {
        stop();
    }

    /** Runs the stand-in with the demo data: `java stubs.ApiStubServer [port]`. */
    public static void main(String[] args) throws InterruptedException {
        ApiStubServer stub = new ApiStubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.seedDemo();
        System.out.println("Bank Sampah API stand-in at " + stub.baseUrl() + " (" + DEMO_EMAIL + " / " + DEMO_PASSWORD
                + ", PIN " + DEMO_PIN + ")");
        Thread.currentThread().join();
    }

    // ------------------ helpers for tests and the start command ------------------ //

    /** A staff account with a PIN, a place name, trash types, a customer, an industry and a price. */
    public synchronized void seedDemo() {
        int staff = addUser("Siti Aminah", DEMO_EMAIL, DEMO_PASSWORD, ROLE_BANK_SAMPAH);
        User user = users.get(staff);
        user.pin = DEMO_PIN;
        user.nik = "3171010101900001";
        user.phone = "081234567890";
        user.profile.put("tipe", "Unit");
        user.profile.put("nama_tempat", "Bank Sampah Melati");
        addTrash(DEMO_EMAIL, "Botol Plastik", 3000, "kg");
        addTrash(DEMO_EMAIL, "Kardus", 2000, "kg");
        addTrash(DEMO_EMAIL, "Kaleng Aluminium", 12000, "kg");
        addCustomer("Budi Santoso", "Pemulung");
        addIndustry(DEMO_EMAIL, "PT Daur Ulang Sejahtera", "Jl. Industri No. 5, Bekasi", "0218765432");
        setAsoyPrice(DEMO_EMAIL, 4000);
    }

    /** Registers a user as api/register would, without checks; returns the user id. */
    public synchronized int addUser(String name, String email, String password, String idRole) {
        User user = new User(nextId++);
        user.name = name;
        user.email = email;
        user.password = password;
        user.role = idRole;
        users.put(user.id, user);
        return user.id;
    }

    /** A customer (role ROLE_PEMULUNG) whose QR code (qrCodeFor) the staff scans; returns the id. */
    public synchronized int addCustomer(String name, String kategori) {
        int id = addUser(name, "pemulung" + nextId + "@banksampah.test", null, ROLE_PEMULUNG);
        users.get(id).profile.put("kategori", kategori);
        return id;
    }

    /** The text of a customer's QR code: the JSON the app reads into ScannedUser. */
    public synchronized String qrCodeFor(int customerId) {
        User user = requireUser(customerId);
        return gson.toJson(map("id_user_pemulung", user.id, "kategori", user.profile.get("kategori"), "atas_nama", user.name));
    }

    public synchronized void setPin(String email, String pin) {
        byEmail(email).pin = pin;
    }

    /** Signs the user in (as api/login does) and returns the token to send as "Bearer <token>". */
    public synchronized String tokenFor(String email) {
        return newToken(byEmail(email));
    }

    public synchronized int userId(String email) {
        return byEmail(email).id;
    }

    /** The OTP last made by api/pin/reset/otp-request for this user, or null. */
    public synchronized Integer otpFor(String email) {
        return byEmail(email).otp;
    }

    /** The sum of all deposits credited to this user (a customer). */
    public synchronized long balanceOf(int userId) {
        return requireUser(userId).balance;
    }

    public synchronized int addTrash(String ownerEmail, String name, int price, String unit) {
        Trash t = new Trash();
        t.id = nextId++;
        t.owner = byEmail(ownerEmail).id;
        t.name = name;
        t.price = price;
        t.unit = unit;
        trash.put(t.id, t);
        return t.id;
    }

    public synchronized int addIndustry(String ownerEmail, String name, String address, String phone) {
        Industry industry = new Industry();
        industry.id = nextId++;
        industry.owner = byEmail(ownerEmail).id;
        industry.name = name;
        industry.address = address;
        industry.phone = phone;
        industries.put(industry.id, industry);
        return industry.id;
    }

    public synchronized void setAsoyPrice(String email, int price) {
        User user = byEmail(email);
        if (user.asoyPrice == null) user.asoyPriceCreated = stamp();
        user.asoyPrice = price;
        user.asoyPriceUpdated = stamp();
    }

    /**
     * Records a deposit as api/transaksi-bank-sampah does for the staff member (an empty kategori
     * takes the customer's); items are pairs of trash id and amount. Returns the response body.
     */
    public synchronized Map<String, Object> addTransaction(String staffEmail, int customerId, String kategori,
            int... trashIdAndAmount) {
        JsonObject body = new JsonObject();
        body.addProperty("id_user_pemulung", customerId);
        body.addProperty("kategori", kategori);
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = 0; i + 1 < trashIdAndAmount.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("id_daftar_sampah", trashIdAndAmount[i]);
            item.addProperty("total_satuan", trashIdAndAmount[i + 1]);
            items.add(item);
        }
        body.add("items", items);
        return addTransaction(byEmail(staffEmail), body);
    }

    /** The addresses api/email/password/reset has "mailed", in order. */
    public synchronized List<String> passwordResetMails() {
        return new ArrayList<>(passwordResetMails);
    }

    /** The body last posted to api/user-device by this user, or null. */
    public synchronized Map<String, Object> deviceInfoOf(int userId) {
        return requireUser(userId).device;
    }

    /** Sets one profile field (a JSON key of the profile, such as "tempat_lahir") of this user. */
    public synchronized void putProfile(String email, String key, String value) {
        byEmail(email).profile.put(key, value);
    }

    /** The profile photo stored for this user (as uploaded), or null. */
    public synchronized byte[] photoOf(int userId) {
        return requireUser(userId).photo;
    }

    /** "METHOD path" of every request served, in order. */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    /** The clock for dates and times stamped on new records. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    // ------------------ routing ------------------ //

    private interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private void defineRoutes() {
        route("POST", "api/login", false, this::login);
        route("POST", "api/register", false, this::register);
        route("POST", "api/buat-pin", true, this::createPin);
        route("POST", "api/login-pin", true, this::loginPin);
        route("POST", "api/lupa-pin", true, this::resetPin);
        route("GET", "api/pin/reset/otp-request", true, this::requestOtp);
        route("POST", "api/pin/reset/otp-confirm", true, this::confirmOtp);
        route("GET", "api/email/password/reset", false, this::forgetPassword);
        route("POST", "api/user-device", true, this::userDevice);
        route("GET", "api/daftar-sampah", true, this::trashList);
        route("POST", "api/daftar-sampah", true, this::addTrash);
        route("PUT", "api/daftar-sampah/([^/]+)", true, this::editTrash);
        route("DELETE", "api/daftar-sampah/([^/]+)", true, this::deleteTrash);
        route("GET", "api/riwayat-transaksi-bank-sampah", true, this::transactionHistory);
        route("POST", "api/transaksi-bank-sampah", true, this::addTransaction);
        route("POST", "api/kirim-asoy", true, this::sendAsoy);
        route("GET", "api/riwayat-kirim-asoy", true, this::sendAsoyHistory);
        route("GET", "api/harga-asoy", true, this::getPrice);
        route("POST", "api/update-harga-asoy", true, this::updatePrice);
        route("GET", "api/get-profile-bank-sampah/([^/]+)", true, this::getProfile);
        route("POST", "api/profile-bank-sampah/([^/]+)", true, this::updateProfile);
        route("GET", "api/photos-bank-sampah/([^/]+)", false, this::photo);
        route("GET", "api/industri-daur-ulang", true, this::industryList);
        route("POST", "api/industri-daur-ulang", true, this::addIndustry);
        route("PUT", "api/update-industri-daur-ulang/([^/]+)", true, this::editIndustry);
        route("DELETE", "api/delete-industri-daur-ulang/([^/]+)", true, this::deleteIndustry);
        route("GET", "api/location/provinsi", false, r -> regions().provinces());
        route("GET", "api/location/kota/([^/]+)", false, r -> regions().cities(longParam(r, 0)));
        route("GET", "api/location/kecamatan/([^/]+)", false, r -> regions().districts(longParam(r, 0)));
        route("GET", "api/location/desa/([^/]+)", false, r -> regions().villages(longParam(r, 0)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                requestLog.add(request.method + " " + request.path);
                reply = dispatch(request);
            }
        } catch (ApiError e) {
            status = e.status;
            Map<String, Object> body = map("success", false, "message", e.getMessage());
            if (e.errors != null) body.put("errors", e.errors);
            reply = body;
        } catch (RuntimeException e) {
            status = 500;
            reply = map("success", false, "message", "Server error: " + e);
        }
        byte[] bytes;
        String type;
        if (reply instanceof Raw) {
            bytes = ((Raw) reply).bytes;
            type = ((Raw) reply).contentType;
        } else {
            bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) request.params[i] = m.group(i + 1);
            if (route.auth) request.user = authenticate(request.authorization);
            return route.handler.handle(request);
        }
        throw pathKnown ? new ApiError(405, "Method tidak diizinkan") : new ApiError(404, "Tidak ditemukan");
    }

    private User authenticate(String header) {
        if (header == null || !header.startsWith("Bearer ")) throw new ApiError(401, "Unauthenticated.");
        Integer id = tokens.get(header.substring("Bearer ".length()).trim());
        if (id == null || !users.containsKey(id)) throw new ApiError(401, "Unauthenticated.");
        return users.get(id);
    }

    // ------------------ auth and PIN ------------------ //

    private Object login(Request r) {
        String email = trimmed(r.field("email"));
        String password = r.field("password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (email.isEmpty()) errors.put("email", List.of("Email wajib diisi"));
        if (password == null || password.isEmpty()) errors.put("password", List.of("Password wajib diisi"));
        if (!errors.isEmpty()) throw new ApiError(422, "Data login tidak lengkap", errors);
        User user = findByEmail(email);
        if (user == null || user.password == null || !user.password.equals(password)) {
            throw new ApiError(401, "Email atau password salah");
        }
        return loginReply(user, "Login berhasil");
    }

    /** The full form registers an account; name, id_role and email alone is the Google sign-up. */
    private Object register(Request r) {
        String email = trimmed(r.field("email"));
        String name = trimmed(r.field("name"));
        String role = trimmed(r.field("id_role"));
        if (r.field("password") == null) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            if (name.isEmpty()) errors.put("name", List.of("Nama wajib diisi"));
            if (!email.contains("@")) errors.put("email", List.of("Email tidak valid"));
            if (!errors.isEmpty()) throw new ApiError(422, "Data Google tidak lengkap", errors);
            User user = findByEmail(email);
            if (user != null) return loginReply(user, "Login berhasil");
            user = users.get(addUser(name, email, null, role.isEmpty() ? ROLE_BANK_SAMPAH : role));
            return loginReply(user, "Registrasi berhasil");
        }
        String nik = trimmed(r.field("nik"));
        String phone = trimmed(r.field("no_hp"));
        String password = r.field("password");
        String confirm = r.field("confirm_password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (!nik.matches("\\d{16}")) errors.put("nik", List.of("NIK harus 16 digit angka"));
        else if (users.values().stream().anyMatch(u -> nik.equals(u.nik))) errors.put("nik", List.of("NIK sudah terdaftar"));
        if (name.isEmpty()) errors.put("name", List.of("Nama wajib diisi"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("Email tidak valid"));
        else if (findByEmail(email) != null) errors.put("email", List.of("Email sudah terdaftar"));
        if (!phone.matches("\\+?\\d{8,15}")) errors.put("no_hp", List.of("Nomor HP tidak valid"));
        if (password == null || password.length() < 8) errors.put("password", List.of("Password minimal 8 karakter"));
        if (confirm == null || !confirm.equals(password)) errors.put("confirm_password", List.of("Konfirmasi password tidak sama"));
        if (role.isEmpty()) throw new ApiError(422, "id_role wajib diisi");
        if (!errors.isEmpty()) return map("success", false, "message", "Registrasi gagal", "data", errors);
        User user = users.get(addUser(name, email, password, role));
        user.nik = nik;
        user.phone = phone;
        return map("success", true, "message", "Registrasi berhasil", "data", null);
    }

    private Map<String, Object> loginReply(User user, String message) {
        Map<String, Object> data = map("name", user.name, "email", user.email, "token", newToken(user),
                "id_role", Integer.parseInt(user.role));
        return map("success", true, "message", message, "pin", user.pin != null, "data", data);
    }

    private Object createPin(Request r) {
        checkPinPair(r);
        r.user.pin = r.field("pin");
        return map("success", true, "message", "PIN berhasil dibuat", "user_id", String.valueOf(r.user.id));
    }

    private Object loginPin(Request r) {
        if (r.user.pin == null) throw new ApiError(422, "PIN belum dibuat");
        if (!r.user.pin.equals(r.field("pin"))) throw new ApiError(422, "PIN salah");
        return map("success", true, "message", "Login PIN berhasil", "user_id", String.valueOf(r.user.id));
    }

    private Object requestOtp(Request r) {
        r.user.otp = 100000 + random.nextInt(900000);
        r.user.otpVerified = false;
        return map("success", true, "message", "Kode OTP telah dikirim ke " + r.user.email);
    }

    private Object confirmOtp(Request r) {
        JsonElement otp = r.json().get("otp");
        if (r.user.otp == null) throw new ApiError(422, "Minta kode OTP terlebih dahulu");
        if (otp == null || otp.isJsonNull() || !String.valueOf(r.user.otp).equals(otp.getAsString().trim())) {
            throw new ApiError(422, "Kode OTP salah");
        }
        r.user.otp = null;
        r.user.otpVerified = true;
        return map("success", true, "message", "Kode OTP benar", "data", map("token", newToken(r.user)));
    }

    private Object resetPin(Request r) {
        if (!r.user.otpVerified) throw new ApiError(400, "Verifikasi kode OTP terlebih dahulu");
        checkPinPair(r);
        r.user.pin = r.field("pin");
        r.user.otpVerified = false;
        return map("success", true, "message", "PIN berhasil diubah", "user_id", String.valueOf(r.user.id));
    }

    private void checkPinPair(Request r) {
        String pin = r.field("pin");
        String confirm = r.field("confirm_pin");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (pin == null || !pin.matches("\\d{6}")) errors.put("pin", List.of("PIN harus 6 digit angka"));
        if (confirm == null || !confirm.equals(pin)) errors.put("confirm_pin", List.of("Konfirmasi PIN tidak sama"));
        if (!errors.isEmpty()) throw new ApiError(422, "PIN tidak valid", errors);
    }

    private Object forgetPassword(Request r) {
        String email = r.query("email");
        if (email.isEmpty()) throw new ApiError(422, "Email wajib diisi");
        if (findByEmail(email) == null) return map("success", false, "message", "Email tidak terdaftar");
        passwordResetMails.add(email);
        return map("success", true, "message", "Tautan reset password telah dikirim ke " + email);
    }

    private Object userDevice(Request r) {
        JsonObject body = r.json();
        if (!body.has("deviceModel") || !body.has("sdkInt")) throw new ApiError(422, "Info perangkat tidak lengkap");
        Map<String, Object> device = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            device.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        r.user.device = device;
        return map("message", "Info perangkat tersimpan");
    }

    // ------------------ trash types ------------------ //

    private Object trashList(Request r) {
        String name = r.query("nama_item").toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Trash t : trash.values()) {
            if (t.owner == r.user.id && t.name.toLowerCase(Locale.ROOT).contains(name)) rows.add(trashRow(t));
        }
        return laravelPage(rows, r, "nama_item");
    }

    private Object addTrash(Request r) {
        Trash t = new Trash();
        fillTrash(t, r.json());
        t.id = nextId++;
        t.owner = r.user.id;
        trash.put(t.id, t);
        return map("success", true, "message", "Sampah berhasil ditambahkan");
    }

    private Object editTrash(Request r) {
        fillTrash(ownedTrash(r), r.json());
        return map("success", true, "message", "Sampah berhasil diubah");
    }

    private Object deleteTrash(Request r) {
        trash.remove(ownedTrash(r).id);
        return map("success", true, "message", "Sampah berhasil dihapus");
    }

    private Trash ownedTrash(Request r) {
        Trash t = trash.get(intParam(r, 0));
        if (t == null || t.owner != r.user.id) throw new ApiError(404, "Sampah tidak ditemukan");
        return t;
    }

    private static void fillTrash(Trash t, JsonObject body) {
        String name = text(body, "nama_item");
        String price = text(body, "harga");
        String unit = text(body, "satuan");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (name.isEmpty()) errors.put("nama_item", List.of("Nama item wajib diisi"));
        if (!price.matches("\\d+")) errors.put("harga", List.of("Harga harus angka"));
        if (unit.isEmpty()) errors.put("satuan", List.of("Satuan wajib diisi"));
        if (!errors.isEmpty()) throw new ApiError(422, "Data sampah tidak valid", errors);
        t.name = name;
        t.price = Integer.parseInt(price);
        t.unit = unit;
    }

    private static Map<String, Object> trashRow(Trash t) {
        return map("id", t.id, "nama_item", t.name, "harga", t.price, "satuan", t.unit);
    }

    // ------------------ deposits ------------------ //

    /** Stores a deposit from a customer and credits its total to the customer's balance. */
    private Object addTransaction(Request r) {
        return addTransaction(r.user, r.json());
    }

    private Map<String, Object> addTransaction(User staff, JsonObject body) {
        String customerId = text(body, "id_user_pemulung");
        User customer = customerId.matches("\\d+") ? users.get(Integer.parseInt(customerId)) : null;
        if (customer == null || customer.id == staff.id) throw new ApiError(404, "Pemulung tidak ditemukan");
        if (!body.has("items") || !body.get("items").isJsonArray() || body.getAsJsonArray("items").size() == 0) {
            throw new ApiError(422, "Item transaksi wajib diisi");
        }
        List<Object> details = new ArrayList<>();
        long total = 0;
        for (JsonElement element : body.getAsJsonArray("items")) {
            JsonObject item = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            String trashId = text(item, "id_daftar_sampah");
            Trash t = trashId.matches("\\d+") ? trash.get(Integer.parseInt(trashId)) : null;
            if (t == null || t.owner != staff.id) throw new ApiError(422, "Item sampah tidak ditemukan: " + trashId);
            String amount = text(item, "total_satuan");
            if (!amount.matches("\\d+") || Integer.parseInt(amount) < 1) throw new ApiError(422, "Jumlah harus lebih dari 0");
            long lineTotal = (long) t.price * Integer.parseInt(amount);
            total += lineTotal;
            details.add(map("no", details.size() + 1, "item", map("nama_item", t.name, "id", t.id),
                    "jumlah", amount + " " + t.unit, "total_harga", lineTotal));
        }
        String kategori = text(body, "kategori");
        String atasNama = text(body, "atas_nama");
        LocalDateTime now = LocalDateTime.now(clock);
        Map<String, Object> deposit = map("tanggal_transaksi", now.toLocalDate().toString(),
                "waktu_transaksi", now.format(TIME), "bank_sampah", placeName(staff),
                "id_user_pemulung", customer.id,
                "kategori", kategori.isEmpty() ? customer.profile.getOrDefault("kategori", "") : kategori,
                "total_harga", total, "id", nextId++, "id_user_pengelola", staff.id,
                "total_items", map("total", details.size(), "details", details),
                "nama_pengelola", staff.name, "atas_nama", atasNama.isEmpty() ? customer.name : atasNama);
        deposits.add(deposit);
        customer.balance += total;
        return map("success", true, "message", "Transaksi berhasil", "data", deposit);
    }

    /** The staff member's deposits, newest first, filtered by jenis (kategori) and tanggal. */
    private Object transactionHistory(Request r) {
        String jenis = r.query("jenis").replaceAll("^\\[|]$", "").trim();
        boolean allTypes = jenis.isEmpty() || jenis.toLowerCase(Locale.ROOT).startsWith("semua");
        String date = r.query("tanggal").isEmpty() ? null : normalizeDate(r.query("tanggal"));
        List<Object> rows = new ArrayList<>();
        for (int i = deposits.size() - 1; i >= 0; i--) {
            Map<String, Object> d = deposits.get(i);
            if (!d.get("id_user_pengelola").equals(r.user.id)) continue;
            if (!allTypes && !jenis.equalsIgnoreCase(String.valueOf(d.get("kategori")))) continue;
            if (date != null && !date.equals(d.get("tanggal_transaksi"))) continue;
            rows.add(d);
        }
        int lastPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = r.pageParam();
        return map("success", true, "current_page", page, "total_pages", lastPage, "total_items", rows.size(),
                "next_page", page < lastPage ? pageUrl(r, page + 1, "jenis", "tanggal") : null,
                "previous_page", page > 1 ? pageUrl(r, page - 1, "jenis", "tanggal") : null,
                "data", slice(rows, page));
    }

    // ------------------ asoy ------------------ //

    private Object getPrice(Request r) {
        User u = r.user;
        if (u.asoyPrice == null) return map("data", List.of());
        return map("data", List.of(map("id", u.id, "id_user", u.id, "harga", u.asoyPrice,
                "created_at", u.asoyPriceCreated, "updated_at", u.asoyPriceUpdated)));
    }

    private Object updatePrice(Request r) {
        String price = text(r.json(), "harga");
        if (!price.matches("\\d+") || Integer.parseInt(price) <= 0) {
            throw new ApiError(422, "Harga harus angka lebih dari 0", Map.of("harga", List.of("Harga tidak valid")));
        }
        setAsoyPrice(r.user.email, Integer.parseInt(price));
        return map("success", true, "message", "Harga asoy berhasil diperbarui");
    }

    /** Records a load sent to one of the user's industries, at the given or the current price. */
    private Object sendAsoy(Request r) {
        JsonObject body = r.json();
        String industryId = text(body, "id_industri_daur_ulang");
        Industry industry = industryId.matches("\\d+") ? industries.get(Integer.parseInt(industryId)) : null;
        if (industry == null || industry.owner != r.user.id) throw new ApiError(404, "Industri daur ulang tidak ditemukan");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String date = text(body, "tanggal").isEmpty() ? null : normalizeDate(text(body, "tanggal"));
        String time = text(body, "waktu");
        String weight = text(body, "total_berat_asoy").replace(',', '.');
        if (date == null) errors.put("tanggal", List.of("Tanggal wajib diisi"));
        if (!time.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) errors.put("waktu", List.of("Waktu tidak valid"));
        double kilograms = parseWeight(weight);
        if (!(kilograms > 0)) errors.put("total_berat_asoy", List.of("Berat harus lebih dari 0"));
        if (!errors.isEmpty()) throw new ApiError(422, "Data kirim asoy tidak valid", errors);
        String givenPrice = text(body, "harga");
        int price = givenPrice.matches("\\d+") && Integer.parseInt(givenPrice) > 0 ? Integer.parseInt(givenPrice)
                : r.user.asoyPrice == null ? 0 : r.user.asoyPrice;
        asoySent.add(map("id", nextId++, "owner", r.user.id, "nama_pengelola", r.user.name,
                "bank_sampah", placeName(r.user), "industri_daur_ulang", industry.name,
                "alamat_industri_daur_ulang", industry.address, "no_hp_industri_daur_ulang", industry.phone,
                "tanggal", date, "waktu", time, "total_berat_asoy", weight, "harga", price,
                "total_harga", Math.round(kilograms * price)));
        return map("success", true, "message", "Asoy berhasil dikirim");
    }

    /** The user's sent loads, newest first, filtered by tanggal and by item (a text search). */
    private Object sendAsoyHistory(Request r) {
        String date = r.query("tanggal").isEmpty() ? null : normalizeDate(r.query("tanggal"));
        String search = r.query("item").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : asoySent) {
            if (!row.get("owner").equals(r.user.id)) continue;
            if (date != null && !date.equals(row.get("tanggal"))) continue;
            String haystack = (row.get("industri_daur_ulang") + " " + row.get("alamat_industri_daur_ulang") + " "
                    + row.get("nama_pengelola")).toLowerCase(Locale.ROOT);
            if (haystack.contains(search)) mine.add(row);
        }
        mine.sort(Comparator.comparing((Map<String, Object> m) -> m.get("tanggal") + " " + m.get("waktu"))
                .thenComparing(m -> (Integer) m.get("id")).reversed());
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> row : mine) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.remove("owner");
            rows.add(copy);
        }
        return laravelPage(rows, r, "tanggal", "item");
    }

    // ------------------ profile ------------------ //

    private User profileOwner(Request r) {
        User user = users.get(intParam(r, 0));
        if (user == null) throw new ApiError(404, "Pengguna tidak ditemukan");
        if (user.id != r.user.id) throw new ApiError(403, "Tidak diizinkan");
        return user;
    }

    private Object getProfile(Request r) {
        User u = profileOwner(r);
        Map<String, Object> item = map("id", u.id, "nama_pengelola", u.name, "nik", u.nik, "email", u.email,
                "no_hp", u.phone, "nama_judul", ROLE_BANK_SAMPAH.equals(u.role) ? "Bank Sampah" : "Pemulung",
                "photo", u.photo == null ? null : "api/photos-bank-sampah/" + u.id);
        for (String key : PROFILE_KEYS) item.put(key, u.profile.get(key));
        return map("data", List.of(item));
    }

    /** Updates the fields sent as parts (absent parts keep their values) and stores the photo. */
    private Object updateProfile(Request r) {
        User u = profileOwner(r);
        String name = r.field("name");
        String email = r.field("email");
        if (name != null && name.isBlank()) throw new ApiError(422, "Nama wajib diisi", Map.of("name", List.of("Nama wajib diisi")));
        if (email != null) {
            User other = findByEmail(email.trim());
            if (!email.contains("@") || (other != null && other != u)) {
                throw new ApiError(422, "Email tidak valid atau sudah dipakai", Map.of("email", List.of("Email tidak valid")));
            }
            u.email = email.trim();
        }
        if (name != null) u.name = name.trim();
        if (r.field("nik") != null) u.nik = r.field("nik").trim();
        if (r.field("no_hp") != null) u.phone = r.field("no_hp").trim();
        for (String key : PROFILE_KEYS) {
            if (r.field(key) != null) u.profile.put(key, r.field(key));
        }
        Part photo = r.parts.get("photo");
        if (photo != null && photo.bytes.length > 0) {
            u.photo = photo.bytes;
            u.photoType = photo.contentType == null ? "image/jpeg" : photo.contentType;
        }
        return map("success", true, "message", "Profil berhasil diperbarui");
    }

    private Object photo(Request r) {
        User u = users.get(intParam(r, 0));
        if (u == null || u.photo == null) throw new ApiError(404, "Foto tidak ditemukan");
        return new Raw(u.photoType, u.photo);
    }

    // ------------------ recycling industries ------------------ //

    private Object industryList(Request r) {
        List<Object> rows = new ArrayList<>();
        for (Industry i : industries.values()) {
            if (i.owner == r.user.id) rows.add(map("id", i.id, "nama_tempat", i.name, "alamat", i.address, "no_hp", i.phone));
        }
        return map("data", rows);
    }

    private Object addIndustry(Request r) {
        Industry industry = new Industry();
        fillIndustry(industry, r.json());
        industry.id = nextId++;
        industry.owner = r.user.id;
        industries.put(industry.id, industry);
        return map("success", true, "message", "Industri daur ulang berhasil ditambahkan");
    }

    private Object editIndustry(Request r) {
        fillIndustry(ownedIndustry(r), r.json());
        return map("success", true, "message", "Industri daur ulang berhasil diubah");
    }

    private Object deleteIndustry(Request r) {
        industries.remove(ownedIndustry(r).id);
        return map("success", true, "message", "Industri daur ulang berhasil dihapus");
    }

    private Industry ownedIndustry(Request r) {
        Industry industry = industries.get(intParam(r, 0));
        if (industry == null || industry.owner != r.user.id) throw new ApiError(404, "Industri daur ulang tidak ditemukan");
        return industry;
    }

    private static void fillIndustry(Industry industry, JsonObject body) {
        String name = text(body, "nama_tempat");
        if (name.isEmpty()) throw new ApiError(422, "Nama tempat wajib diisi", Map.of("nama_tempat", List.of("Nama tempat wajib diisi")));
        industry.name = name;
        industry.address = body.has("alamat") && !body.get("alamat").isJsonNull() ? text(body, "alamat") : null;
        industry.phone = body.has("no_hp") && !body.get("no_hp").isJsonNull() ? text(body, "no_hp") : null;
    }

    // ------------------ small helpers ------------------ //

    private synchronized Regions regions() {
        if (regions == null) regions = new Regions(stamp());
        return regions;
    }

    private String newToken(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder(user.id + "|");
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), user.id);
        return token.toString();
    }

    private User findByEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private User byEmail(String email) {
        User user = findByEmail(email);
        if (user == null) throw new IllegalArgumentException("no user " + email);
        return user;
    }

    private User requireUser(int id) {
        User user = users.get(id);
        if (user == null) throw new IllegalArgumentException("no user " + id);
        return user;
    }

    private static String placeName(User user) {
        String place = user.profile.get("nama_tempat");
        return place == null || place.isEmpty() ? user.name : place;
    }

    private String stamp() {
        return LocalDateTime.now(clock).format(STAMP);
    }

    /** yyyy-MM-dd from yyyy-MM-dd, dd/MM/yyyy or dd-MM-yyyy; anything else is a 422. */
    private static String normalizeDate(String text) {
        String[] patterns = {"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"};
        for (String pattern : patterns) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern)).toString();
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        throw new ApiError(422, "Tanggal tidak valid: " + text, Map.of("tanggal", List.of("Format tanggal tidak valid")));
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) return "";
        String s = value.getAsString().trim();
        return s.matches("\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    private static double parseWeight(String text) {
        try {
            return text.matches("[0-9.]+") ? Double.parseDouble(text) : Double.NaN;
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String trimmed(String s) {
        return s == null ? "" : s.trim();
    }

    private static int intParam(Request r, int index) {
        return (int) longParam(r, index);
    }

    private static long longParam(Request r, int index) {
        try {
            return Long.parseLong(r.params[index]);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "Tidak ditemukan: " + r.params[index]);
        }
    }

    private static List<Object> slice(List<Object> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private String pageUrl(Request r, int page, String... keep) {
        StringBuilder url = new StringBuilder(baseUrl()).append(r.path).append('?');
        for (String key : keep) {
            if (!r.query(key).isEmpty()) {
                // The kept filter keys go into every page link. Laravel's paginator adds other
                // query keys only after appends or withQueryString; otherwise its links carry just
                // the page.
                url.append(key).append('=').append(URLEncoder.encode(r.query(key), StandardCharsets.UTF_8)).append('&');
            }
        }
        return url.append("page=").append(page).toString();
    }

    /** A Laravel-style page (current_page, data, links, next_page_url ...) of PAGE_SIZE rows. */
    private Map<String, Object> laravelPage(List<Object> rows, Request r, String... keep) {
        int page = r.pageParam();
        int lastPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> data = slice(rows, page);
        String prev = page > 1 ? pageUrl(r, page - 1, keep) : null;
        String next = page < lastPage ? pageUrl(r, page + 1, keep) : null;
        List<Object> links = new ArrayList<>();
        links.add(map("url", prev, "label", "&laquo; Previous", "active", false));
        // Every page from 1 to lastPage gets its own link. With many pages, Laravel's paginator
        // shortens the middle of the list to "..." entries that have a null url.
        for (int i = 1; i <= lastPage; i++) links.add(map("url", pageUrl(r, i, keep), "label", String.valueOf(i), "active", i == page));
        links.add(map("url", next, "label", "Next &raquo;", "active", false));
        int from = (page - 1) * PAGE_SIZE + 1;
        return map("current_page", page, "data", data, "first_page_url", pageUrl(r, 1, keep),
                "from", data.isEmpty() ? null : from, "last_page", lastPage, "last_page_url", pageUrl(r, lastPage, keep),
                "links", links, "next_page_url", next, "path", baseUrl() + r.path, "per_page", PAGE_SIZE,
                "prev_page_url", prev, "to", data.isEmpty() ? null : from + data.size() - 1, "total", rows.size());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }
}
