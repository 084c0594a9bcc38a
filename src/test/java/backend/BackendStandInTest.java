/*
 * Starts the BackendStandIn HTTP server from the seed JSON file before each test and closes it
 * after, then talks to it through plain HttpURLConnection calls. One test checks that the search
 * parameter filters the conversation list; the other changes a coupon's active flag with a
 * GraphQL-style mutation and reads it back with a query. The call helper adds an optional token
 * header and JSON body and parses the reply as a JSON object.
 */
package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendStandInTest {

    private BackendStandIn backend;

    @Before
    public void start() throws IOException {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void listQueryIsApplied() throws IOException {
        // The seed holds one conversation matching this search; offset 0 and limit 5 keep it in
        // the page.
        JsonObject chats = call("GET", "v2/chats/conversationList/get?search=maths&offset=0&limit=5", "tutor-token", null);
        // A search matching nothing must still return a conversations array, empty rather than
        // missing, or the size call below would fail.
        JsonObject none = call("GET", "v2/chats/conversationList/get?search=physics", "tutor-token", null);

        assertEquals(1, chats.getAsJsonObject("data").getAsJsonArray("conversations").size());
        assertEquals(0, none.getAsJsonObject("data").getAsJsonArray("conversations").size());
    }

    @Test
    public void graphMutationIsReadBackUnderTheQuestionKey() throws IOException {
        // The mutation sets isActive to false for the coupon code under the token given in its
        // variables; no header token is sent.
        call("POST", "cams/graph-api", null, "{\"query\":\"mutation($token: String!,$code: String!,$isActive: Boolean)"
                + "{ mutationWithAuth(token:$token){ update{ coupon(code:$code){ update(isActive:$isActive){ id } } } } }\","
                + "\"variables\":{\"token\":\"tutor-token\",\"code\":\"WELCOME10\",\"isActive\":false}}");
        JsonObject coupon = call("POST", "cams/graph-api", null, "{\"query\":\"query($token: String!,$code: String)"
                + "{ withAuth(token:$token){ user{ coupon(code:$code){ code isActive } } } }\","
                + "\"variables\":{\"token\":\"tutor-token\",\"code\":\"WELCOME10\"}}");

        // The query's answer is read straight from data.isActive.
        assertEquals(false, coupon.getAsJsonObject("data").get("isActive").getAsBoolean());
    }

    private JsonObject call(String method, String path, String token, String body) throws IOException {
        // The path is appended to backend.url() with no separator, so the URL it returns must end
        // in a slash for these paths to resolve.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("x-access-token", token);
        if (body != null) {
            // setDoOutput must be set before getOutputStream can send a request body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException for error statuses, so this helper serves only
        // successful replies.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
