package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class CompiledPagesTest {
    @Test
    void compiledPageIsServedAtItsJspPath() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        HttpResponse<String> page = web.get("/webclient/common/jsp/Copyright.jsp");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<body>"), page.body());
    }
}
