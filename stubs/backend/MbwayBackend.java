/*
 * Part of the backend stand-in (see BackendServer): the payment services of context 2, the MB WAY
 * backend that the payment SDK (MBWayPrivateServicesImpl) reaches through the engine. It keeps one
 * device's registration, cards, default card, PIN digest, operations (pending payments and strong
 * authentications), payment entities and files in memory, and answers with the JSON shapes of the
 * project's *Response1 classes; replies to the void services 7, 10 and 20 carry only their status.
 * The stand-in's QR codes are "key=value" pairs separated by ';': M merchant, A amount (cents),
 * C currency code, D description, ATM the ATM's id; any other key becomes a payload value of the
 * operation (priority in the order given), and such an operation gets a mandate key.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MbwayBackend {

    private static final Gson GSON = new Gson();

    private static JsonObject config;
    private static String alias;
    private static String pinDigest;
    private static String ida;
    private static String tdaZero;
    private static String tokenRequestorId;
    private static final Map<String, Boolean> cards = new LinkedHashMap<>();
    private static String defaultCard;
    private static boolean paymentsEnabled;
    private static boolean lockedScreenPayments;
    private static boolean alwaysRequirePin;
    /** Operations by code: merchantName, amount, currencyCode, description, type, state, mandateKey, payload. */
    private static final Map<String, JsonObject> operations = new LinkedHashMap<>();
    private static final Map<String, JsonObject> files = new LinkedHashMap<>();
    private static final List<JsonObject> entities = new ArrayList<>();
    /** The SDK errors reported through service 10. */
    static final List<String> sdkErrors = new ArrayList<>();
    private static int counter;

    static {
        entities.add(entity("5001", "Banco Alimentar", "+351 210 000 501", true));
        entities.add(entity("5002", "Cruz Vermelha", "+351 210 000 502", false));
        entities.add(entity("5003", "Abrigo Animal", "+351 210 000 503", false));
    }

    private MbwayBackend() {
    }

    /** The reply to service {@code id}, or null when the service is unknown. */
    static synchronized String handle(int id, String json) {
        JsonObject req = json == null || json.trim().isEmpty() ? new JsonObject()
                : JsonParser.parseString(json).getAsJsonObject();
        switch (id) {
            case 0:
                return configure(req);
            case 1:
                return register(req);
            case 2:
                return decideOperation(req, "REJECTED");
            case 3:
                return searchPending(req);
            case 4:
                return decideOperation(req, "CONFIRMED");
            case 5:
                return syncCards(req);
            case 6:
                return status();
            case 7:
                paymentsEnabled = bool(req, "mbContactlessPaymentsEnabled");
                lockedScreenPayments = bool(req, "mbContactlessLockedScreenPayments");
                alwaysRequirePin = bool(req, "mbContactlessAlwaysRequirePin");
                return reply("OK", null, null).toString();
            case 8:
                return registerQrPayment(req);
            case 9:
                JsonObject digest = reply("OK", null, null);
                digest.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
                return digest.toString();
            case 10:
                sdkErrors.add(str(req, "errorCode") + ":" + str(req, "errorMessage"));
                return reply("OK", null, null).toString();
            case 11:
                return parseQr(req);
            case 13:
                return unlockAtm(req);
            case 14:
                return activityDetails(req);
            case 15:
                return authenticate(req, true);
            case 16:
                return authenticate(req, false);
            case 17:
                return searchEntities(req);
            case 18:
                return donation(req);
            case 19:
                return file(req);
            case 20:
                if (cards.containsKey(str(req, "idc"))) {
                    defaultCard = str(req, "idc");
                }
                return reply("OK", null, null).toString();
            default:
                return null;
        }
    }

    private static String configure(JsonObject req) {
        config = req.getAsJsonObject("data");
        JsonObject reply = new JsonObject();
        reply.addProperty("resultStatus", config == null ? "ERROR" : "OK");
        return reply.toString();
    }

    private static String register(JsonObject req) {
        if (config == null) {
            return error("WRONG_STATE", "E100", "Not configured");
        }
        String codAct = str(req, "codAct");
        if (codAct.isEmpty()) {
            return error("CODACT_EMPTY", "E107", "Activation code empty");
        }
        alias = str(req, "alias");
        pinDigest = hex(digest(str(req, "pin")));
        ida = "IDA" + alias.replaceAll("\\D", "");
        tdaZero = hex(sha256(alias)).substring(0, 32);
        tokenRequestorId = "TR" + codAct;
        cards.clear();
        operations.clear();
        files.clear();
        cards.put(codAct + "-1", true);
        cards.put(codAct + "-2", true);
        defaultCard = codAct + "-1";
        JsonObject reply = reply("OK", "000", "Registered " + alias + " with " + cards.size() + " cards");
        reply.addProperty("tdaZero", tdaZero);
        reply.addProperty("tokenRequestorId", tokenRequestorId);
        reply.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
        return reply.toString();
    }

    private static String status() {
        JsonObject data = new JsonObject();
        data.addProperty("state", alias == null ? "INSTALLED"
                : cards.isEmpty() ? "REGISTERED_WITHOUT_CARDS" : "REGISTERED_WITH_CARDS");
        data.addProperty("idc", defaultCard);
        data.addProperty("mbContactlessPaymentsEnabled", paymentsEnabled);
        data.addProperty("mbContactlessLockedScreenPayments", lockedScreenPayments);
        data.addProperty("mbContactlessAlwaysRequirePin", alwaysRequirePin);
        data.addProperty("tdaZero", tdaZero);
        data.addProperty("tokenRequestorId", tokenRequestorId);
        JsonObject reply = reply("OK", "000", "Status");
        reply.add("data", data);
        return reply.toString();
    }

    private static String syncCards(JsonObject req) {
        String refused = checkPin(req);
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (String idc : cards.keySet()) {
            JsonObject card = new JsonObject();
            card.addProperty("idc", idc);
            card.add("imageBytes", GSON.toJsonTree(idc.getBytes(StandardCharsets.UTF_8)));
            card.addProperty("isDefaultForPayments", idc.equals(defaultCard));
            list.add(card);
        }
        JsonObject reply = reply("OK", "000", cards.size() + " cards");
        reply.addProperty("ida", ida);
        reply.add("cardDataList", list);
        reply.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
        return reply.toString();
    }

    private static String parseQr(JsonObject req) {
        Map<String, String> qr = qr(str(req, "qrcodeInfo"));
        JsonObject reply = new JsonObject();
        if (!qr.containsKey("A") || !qr.containsKey("C")) {
            reply.addProperty("resultStatus", "ERROR");
            return reply.toString();
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", Integer.parseInt(qr.get("A")));
        data.addProperty("currency", Integer.parseInt(qr.get("C")));
        reply.addProperty("resultStatus", "OK");
        reply.add("qRCodeDataObject", data);
        return reply.toString();
    }

    private static String registerQrPayment(JsonObject req) {
        String refused = checkPin(req);
        if (refused == null) {
            refused = checkCard(req);
        }
        if (refused != null) {
            return refused;
        }
        Map<String, String> qr = qr(str(req, "qrcodeInfo"));
        if (!qr.containsKey("M") || !qr.containsKey("A") || !qr.containsKey("C")) {
            return error("ERROR", "E104", "Invalid QR code");
        }
        String code = "OP" + (++counter);
        JsonObject op = new JsonObject();
        op.addProperty("merchantName", qr.remove("M"));
        op.addProperty("amount", Integer.parseInt(qr.remove("A")));
        op.addProperty("currencyCode", Integer.parseInt(qr.remove("C")));
        op.addProperty("description", qr.containsKey("D") ? qr.remove("D") : "");
        op.addProperty("serviceOperationTypeCode", "QRP");
        op.addProperty("idc", str(req, "idc"));
        op.addProperty("state", "PENDING");
        op.addProperty("mandateKey", qr.isEmpty() ? "" : "MK" + code);
        if (!qr.isEmpty()) {
            JsonArray values = new JsonArray();
            int priority = 0;
            for (Map.Entry<String, String> entry : qr.entrySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("key", entry.getKey());
                value.addProperty("value", entry.getValue());
                value.addProperty("priority", ++priority);
                values.add(value);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("description", "Payment " + code + " to " + str(op, "merchantName"));
            payload.add("payloadValuesList", values);
            op.add("payload", payload);
        }
        operations.put(code, op);
        JsonObject reply = reply("OK", "000", "Payment " + code + " registered");
        reply.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
        return reply.toString();
    }

    private static String unlockAtm(JsonObject req) {
        String refused = checkPin(req);
        if (refused == null) {
            refused = checkCard(req);
        }
        if (refused != null) {
            return refused;
        }
        Map<String, String> qr = qr(str(req, "qrcodeInfo"));
        if (!qr.containsKey("ATM")) {
            return error("ERROR", "E104", "Invalid QR code");
        }
        return reply("OK", "000", "ATM " + qr.get("ATM") + " unlocked for card " + str(req, "idc")).toString();
    }

    private static String searchPending(JsonObject req) {
        String refused = checkPin(req);
        if (refused != null) {
            return refused;
        }
        String filter = str(req, "operationCode");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : operations.entrySet()) {
            JsonObject op = entry.getValue();
            if ("PENDING".equals(str(op, "state")) && (filter.isEmpty() || filter.equals(entry.getKey()))) {
                JsonObject item = new JsonObject();
                item.add("amount", op.get("amount"));
                item.add("currencyCode", op.get("currencyCode"));
                item.add("description", op.get("description"));
                item.add("merchantName", op.get("merchantName"));
                item.addProperty("serviceOperationCode", entry.getKey());
                item.add("serviceOperationTypeCode", op.get("serviceOperationTypeCode"));
                list.add(item);
            }
        }
        JsonObject reply = reply("OK", "000", list.size() + " pending operations");
        reply.add("pedingOperationList", list);
        reply.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
        return reply.toString();
    }

    /** Services 4 (confirm, with the paying card in idc) and 2 (reject) of a pending operation. */
    private static String decideOperation(JsonObject req, String state) {
        String refused = checkPin(req);
        if (refused == null && "CONFIRMED".equals(state)) {
            refused = checkCard(req);
        }
        if (refused != null) {
            return refused;
        }
        String code = str(req, "operationCode");
        JsonObject op = operations.get(code);
        if (op == null || !"PENDING".equals(str(op, "state"))) {
            return error("ERROR", "E102", "Operation not found");
        }
        op.addProperty("state", state);
        JsonObject reply = reply("OK", "000", "Operation " + code + " " + state.toLowerCase(Locale.ROOT));
        reply.addProperty("operationCode", code);
        reply.add("encryptedPinDigest", GSON.toJsonTree(digest(str(req, "pin"))));
        return reply.toString();
    }

    private static String activityDetails(JsonObject req) {
        String refused = checkPin(req);
        if (refused != null) {
            return refused;
        }
        String code = str(req, "operationPlayerCode");
        JsonObject op = operations.get(code);
        if (op == null || !"PENDING".equals(str(op, "state"))) {
            return error("ERROR", "E102", "Operation not found");
        }
        JsonObject details = new JsonObject();
        for (String key : new String[]{"merchantName", "amount", "currencyCode", "description", "mandateKey", "payload", "idc"}) {
            if (op.has(key)) {
                details.add(key, op.get(key));
            }
        }
        details.addProperty("operationPlayerCode", code);
        details.addProperty("serviceOperationCode", code);
        JsonObject reply = reply("OK", "000", "Operation " + code);
        reply.add("activityDetails", details);
        return reply.toString();
    }

    /** Services 15 (confirm, with PIN or touch id) and 16 (reject) of a strong authentication. */
    private static String authenticate(JsonObject req, boolean confirm) {
        if (alias == null) {
            return error("WRONG_STATE", "E100", "Not registered");
        }
        if (confirm && !bool(req, "touchIdFlag") && !hex(digest(str(req, "pin"))).equals(pinDigest)) {
            return error("ERROR", "E101", "Wrong PIN");
        }
        String code = str(req, "serviceOperationPlayerCode");
        JsonObject op = operations.get(code);
        if (op == null || !"PENDING".equals(str(op, "state"))) {
            return error("ERROR", "E102", "Operation not found");
        }
        if (!str(op, "mandateKey").equals(str(req, "mandateKey"))) {
            return error("ERROR", "E108", "Wrong mandate key");
        }
        String state = confirm ? "AUTHENTICATED" : "REJECTED";
        op.addProperty("state", state);
        return reply("OK", "000", "Operation " + code + " " + state.toLowerCase(Locale.ROOT)).toString();
    }

    private static String searchEntities(JsonObject req) {
        String filter = str(req, "pin").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject entity : entities) {
            if (filter.isEmpty() || str(entity, "paymentEntityCode").equals(filter)
                    || str(entity, "paymentEntityName").toLowerCase(Locale.ROOT).contains(filter)) {
                list.add(entity);
            }
        }
        JsonObject reply = reply("OK", "000", list.size() + " entities");
        reply.add("paymentEntityList", list);
        return reply.toString();
    }

    private static String donation(JsonObject req) {
        if (alias == null) {
            return error("WRONG_STATE", "E100", "Not registered");
        }
        String entityCode = str(req, "paymentEntityCode");
        JsonObject entity = null;
        for (JsonObject candidate : entities) {
            if (str(candidate, "paymentEntityCode").equals(entityCode)) {
                entity = candidate;
            }
        }
        if (entity == null) {
            return error("ERROR", "E105", "Payment entity not found");
        }
        int n = ++counter;
        String fileType = str(req, "nif").isEmpty() ? "RCP" : "INV";
        String fileCode = "F" + n;
        String text = "Donation D" + n + " to " + str(entity, "paymentEntityName") + ": " + str(req, "amount")
                + " (" + str(req, "currencyCode") + ")" + (fileType.equals("INV") ? " NIF " + str(req, "nif") : "");
        JsonObject file = new JsonObject();
        file.addProperty("fileCode", fileCode);
        file.addProperty("fileName", (fileType.equals("INV") ? "invoice-" : "receipt-") + n + ".txt");
        file.addProperty("fileTypeCode", fileType);
        file.addProperty("fileExtensionCode", "TXT");
        file.addProperty("fileCreationDate", "2026-01-01");
        file.add("fileData", GSON.toJsonTree(text.getBytes(StandardCharsets.UTF_8)));
        file.addProperty("fileUrl", "https://files.provider.example/" + fileCode);
        files.put(fileCode, file);
        JsonObject reply = reply("OK", "000", "Donation D" + n + " registered");
        reply.addProperty("serviceOperationCode", "D" + n);
        reply.addProperty("operationPlayerCode", str(req, "codAut") + "-" + n);
        reply.add("paymentEntityContacts", entity.get("paymentEntityContacts"));
        reply.addProperty("fileCode", fileCode);
        reply.addProperty("fileTypeCode", fileType);
        return reply.toString();
    }

    private static String file(JsonObject req) {
        if (alias == null || !hex(digest(str(req, "pinMBWAY"))).equals(pinDigest)) {
            return error("ERROR", "E101", "Wrong PIN");
        }
        JsonObject file = files.get(str(req, "fileCode"));
        if (file == null) {
            return error("ERROR", "E106", "File not found");
        }
        JsonObject reply = reply("OK", "000", "File " + str(file, "fileName"));
        reply.add("mbwayFile", file);
        return reply.toString();
    }

    private static String checkPin(JsonObject req) {
        if (alias == null) {
            return error("WRONG_STATE", "E100", "Not registered");
        }
        return hex(digest(str(req, "pin"))).equals(pinDigest) ? null : error("ERROR", "E101", "Wrong PIN");
    }

    private static String checkCard(JsonObject req) {
        return cards.containsKey(str(req, "idc")) ? null : error("ERROR", "E103", "Card not found");
    }

    private static JsonObject reply(String status, String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultStatus", status);
        if (code != null) {
            JsonObject errorData = new JsonObject();
            errorData.addProperty("errorCode", code);
            errorData.addProperty("errorMessage", message);
            reply.add("errorData", errorData);
        }
        return reply;
    }

    private static String error(String status, String code, String message) {
        return reply(status, code, message).toString();
    }

    private static JsonObject entity(String code, String name, String contacts, boolean urgent) {
        JsonObject entity = new JsonObject();
        entity.addProperty("paymentEntityCode", code);
        entity.addProperty("paymentEntityName", name);
        entity.addProperty("paymentEntityContacts", contacts);
        entity.addProperty("paymentEntityImageUri", "https://img.provider.example/" + code + ".png");
        entity.addProperty("paymentEntityUriDetails", "https://www.provider.example/entities/" + code);
        entity.addProperty("paymentEntityUrgencyFlag", urgent);
        return entity;
    }

    private static Map<String, String> qr(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : text.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                fields.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return fields;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The PIN digest the SDK hands to the card emulation: SHA-256 of the PIN. */
    private static byte[] digest(String pin) {
        return sha256("PIN:" + pin);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
