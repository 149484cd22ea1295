/*
 * Stand-in for the app's SOAP backend (the ASP.NET service.asmx that the webservices call), which can't
 * be had here. It keeps its state in memory, answers every operation the app calls from that state, and
 * stands in for the SMS gateway as well: the OTP message it would send goes to an SmsGateway, which
 * main() prints.
 *
 * Request fields are encrypted (CryptographyUtils' scheme) except Image; replies are encrypted except
 * those the app reads raw (the three photo replies and Comp_Issues_Feedback). Records are joined by '#'
 * and their fields by '~'. Operation(request fields) -> reply:
 *   Ward_List_New()                                    wardId~wardName#...
 *   Get_Register(Name, Ward_No, Mobile_No, Password, IMEI_No, Gender)
 *                                                      Yes (OTP sent) | User Exsist | No
 *   User_Verify(Mobile_No, OTP)                        Yes | No
 *   Login(UserName, Password)                          userId~userName~wardNo | Mobile Number or Password Incorrect
 *   Profile(User_Id)                                   userName~mobile~wardNo | No
 *   Change_Password(User_Id, Old_Password, New_Password)  Yes | No (old password wrong)
 *   Get_Issues_With_Feedback(UserId, Ward_No, Issues, Sub_Issues, Image, lat, lng, IMEI_No, Feedback)
 *                                                      Yes (stored as Pending) | No
 *   Get_Child_Issues(UserId, Ward_No, Master_Issue_Id, Issues, Sub_Issues, Image, lat, lng, IMEI_No)
 *                                                      Yes | No
 *   Issues_Status(UserId, Ward_No)                     issueId~date~name~mobile~category~subIssue~status#... | No
 *   Ward_Issues_Status(Ward_No, User_Id)               date~name~mobile~category~subIssue~status#... (others' issues in
 *                                                      the ward) | No
 *   Issues_Photo(UserId, IssuesId)                     the issue's photo (raw Base64) | empty
 *   Comp_Issues_Photo(UserId, IssuesId)                the newest photo sent for the issue (its last child's, else its
 *                                                      own; raw) | empty
 *   Issues_Complete(UserId, Issues_Id)                 Yes (status Completed) | No
 *   Comp_Issues_Feedback_YN(UserId, IssuesId)          the feedback given | No
 *   Comp_Issues_Feedback(UserId, IssuesId, Message)    Yes | No (raw)
 *   Child_Issues_Status(Master_Issue_Id, UserId, Ward_No)  childId~name~date~mobile~status#... | No
 *   Child_Issues_Photo(UserId, MasterIssuesId, ChildIssuesId)  the child issue's photo (raw) | empty
 *
 * Run: java -cp target/classes backend.StandInServer [port]   (port 8085 unless given; loopback only)
 */
package backend;

import com.miritro.missionrknagar.constant.Constants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

public class StandInServer implements HttpHandler {

    /** Where the SMS the backend would send goes. */
    public interface SmsGateway {
        void send(String sender, String mobile, String text);
    }

    private static final List<String> RAW_REPLIES = Arrays.asList("Issues_Photo", "Comp_Issues_Photo", "Child_Issues_Photo", "Comp_Issues_Feedback");

    private final SmsGateway smsGateway;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> wards = new LinkedHashMap<String, String>();
    private final Map<String, User> usersByMobile = new HashMap<String, User>();
    private final List<Issue> issues = new ArrayList<Issue>();
    private int nextUserId = 1;
    private HttpServer server;

    static class User {
        String id, name, mobile, password, ward, gender, deviceId, otp;
    }

    static class Issue {
        String id, masterId, category, subIssue, photo, lat, lng, deviceId, feedback, date, status = "Pending", compFeedback;
        User user;
    }

    public StandInServer(SmsGateway smsGateway) {
        this.smsGateway = smsGateway;
        for (String ward : new String[]{"38", "39", "40", "41", "42", "43", "47"}) {
            wards.put(ward, "WARD " + ward);
        }
    }

    /** Listens on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            Element operation = firstElement(firstElement(envelope));
            Map<String, String> fields = new HashMap<String, String>();
            for (Node field = operation.getFirstChild(); field != null; field = field.getNextSibling()) {
                if (field.getNodeType() == Node.ELEMENT_NODE) {
                    String text = field.getTextContent();
                    fields.put(field.getLocalName(), field.getLocalName().equals("Image") || text.isEmpty() ? text : crypt(Cipher.DECRYPT_MODE, text));
                }
            }
            String name = operation.getLocalName();
            String reply = answer(name, fields);
            if (!RAW_REPLIES.contains(name)) {
                reply = crypt(Cipher.ENCRYPT_MODE, reply);
            }
            body = "<" + name + "Response xmlns=\"" + operation.getNamespaceURI() + "\"><" + name + "Result>" + reply
                    + "</" + name + "Result></" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + e + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    synchronized String answer(String operation, Map<String, String> f) {
        if (operation.equals("Ward_List_New")) {
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, String> ward : wards.entrySet()) {
                list.append(list.length() > 0 ? "#" : "").append(ward.getKey()).append('~').append(ward.getValue());
            }
            return list.toString();
        } else if (operation.equals("Get_Register")) {
            for (String field : new String[]{"Name", "Mobile_No", "Password", "Gender"}) {
                if (blank(f.get(field))) {
                    return "No";
                }
            }
            User known = usersByMobile.get(f.get("Mobile_No"));
            if (known != null && known.id != null) {
                return "User Exsist";
            }
            if (!wards.containsKey(f.get("Ward_No"))) {
                return "No";
            }
            User user = new User();
            user.name = f.get("Name");
            user.mobile = f.get("Mobile_No");
            user.password = f.get("Password");
            user.ward = f.get("Ward_No");
            user.gender = f.get("Gender");
            user.deviceId = f.get("IMEI_No");
            user.otp = String.format("%06d", random.nextInt(1000000));
            usersByMobile.put(user.mobile, user);
            smsGateway.send("VRKNGR", user.mobile, user.otp + ": is your code to verify your mobile number");
            return "Yes";
        } else if (operation.equals("User_Verify")) {
            User user = usersByMobile.get(f.get("Mobile_No"));
            if (user == null || user.id != null || !user.otp.equals(f.get("OTP"))) {
                return "No";
            }
            user.id = String.valueOf(nextUserId++);
            return "Yes";
        } else if (operation.equals("Login")) {
            User user = usersByMobile.get(f.get("UserName"));
            if (user == null || user.id == null || !user.password.equals(f.get("Password"))) {
                return "Mobile Number or Password Incorrect";
            }
            return user.id + "~" + user.name + "~" + user.ward;
        } else if (operation.equals("Profile")) {
            User user = userById(f.get("User_Id"));
            return user == null ? "No" : user.name + "~" + user.mobile + "~" + user.ward;
        } else if (operation.equals("Change_Password")) {
            User user = userById(f.get("User_Id"));
            if (user == null || !user.password.equals(f.get("Old_Password")) || blank(f.get("New_Password"))) {
                return "No";
            }
            user.password = f.get("New_Password");
            return "Yes";
        } else if (operation.equals("Get_Issues_With_Feedback") || operation.equals("Get_Child_Issues")) {
            User user = userById(f.get("UserId"));
            Issue master = issue(f.get("Master_Issue_Id"), null);
            if (user == null || (operation.equals("Get_Child_Issues") && master == null)) {
                return "No";
            }
            Issue issue = new Issue();
            issue.id = String.valueOf(issues.size() + 1);
            issue.masterId = master == null ? null : master.id;
            issue.user = user;
            issue.category = f.get("Issues");
            issue.subIssue = f.get("Sub_Issues");
            issue.photo = f.get("Image");
            issue.lat = f.get("lat");
            issue.lng = f.get("lng");
            issue.deviceId = f.get("IMEI_No");
            issue.feedback = f.get("Feedback");
            issue.date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
            issues.add(issue);
            return "Yes";
        } else if (operation.equals("Issues_Status") || operation.equals("Ward_Issues_Status")) {
            boolean mine = operation.equals("Issues_Status");
            String userId = mine ? f.get("UserId") : f.get("User_Id");
            StringBuilder records = new StringBuilder();
            for (Issue issue : issues) {
                if (issue.masterId == null && (mine ? issue.user.id.equals(userId)
                        : issue.user.ward.equals(f.get("Ward_No")) && !issue.user.id.equals(userId))) {
                    records.append(records.length() > 0 ? "#" : "").append(mine ? issue.id + "~" : "").append(issue.date).append('~')
                            .append(issue.user.name).append('~').append(issue.user.mobile).append('~').append(issue.category)
                            .append('~').append(issue.subIssue).append('~').append(issue.status);
                }
            }
            return records.length() > 0 ? records.toString() : "No";
        } else if (operation.equals("Issues_Photo")) {
            Issue issue = issue(f.get("IssuesId"), null);
            return issue == null ? "" : issue.photo;
        } else if (operation.equals("Comp_Issues_Photo")) {
            String photo = "";
            for (Issue issue : issues) {
                if (f.get("IssuesId").equals(issue.id) || f.get("IssuesId").equals(issue.masterId)) {
                    photo = issue.photo;
                }
            }
            return photo;
        } else if (operation.equals("Issues_Complete")) {
            Issue issue = issue(f.get("Issues_Id"), null);
            if (issue == null || !issue.user.id.equals(f.get("UserId"))) {
                return "No";
            }
            issue.status = "Completed";
            return "Yes";
        } else if (operation.equals("Comp_Issues_Feedback_YN")) {
            Issue issue = issue(f.get("IssuesId"), null);
            return issue == null || issue.compFeedback == null ? "No" : issue.compFeedback;
        } else if (operation.equals("Comp_Issues_Feedback")) {
            Issue issue = issue(f.get("IssuesId"), null);
            if (issue == null || blank(f.get("Message"))) {
                return "No";
            }
            issue.compFeedback = f.get("Message");
            return "Yes";
        } else if (operation.equals("Child_Issues_Status")) {
            StringBuilder records = new StringBuilder();
            for (Issue issue : issues) {
                if (f.get("Master_Issue_Id").equals(issue.masterId)) {
                    records.append(records.length() > 0 ? "#" : "").append(issue.id).append('~').append(issue.user.name).append('~')
                            .append(issue.date).append('~').append(issue.user.mobile).append('~').append(issue.status);
                }
            }
            return records.length() > 0 ? records.toString() : "No";
        } else if (operation.equals("Child_Issues_Photo")) {
            Issue issue = issue(f.get("ChildIssuesId"), f.get("MasterIssuesId"));
            return issue == null ? "" : issue.photo;
        }
        throw new IllegalArgumentException("Unknown operation " + operation);
    }

    private User userById(String id) {
        for (User user : usersByMobile.values()) {
            if (user.id != null && user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    /** The issue with that id under that master issue (null: a master issue itself). */
    private Issue issue(String id, String masterId) {
        for (Issue issue : issues) {
            if (issue.id.equals(id) && (masterId == null ? issue.masterId == null : masterId.equals(issue.masterId))) {
                return issue;
            }
        }
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null");
    }

    private static Element firstElement(Node parent) {
        Node child = parent.getFirstChild();
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    /** The same cipher as the app's CryptographyUtils: AES keyed by SHA-256(EN_DE_KEY)[0..16], Base64 text. */
    static String crypt(int mode, String text) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(Constants.EN_DE_KEY.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("UTF-8")));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), "UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer(new SmsGateway() {
            @Override
            public void send(String sender, String mobile, String text) {
                System.out.println("SMS from " + sender + " to " + mobile + ": " + text);
            }
        }).start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Stand-in SOAP server on http://127.0.0.1:" + port + "/service.asmx");
    }
}
