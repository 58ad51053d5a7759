package app.network.interceptor;

import android.content.Context;

import com.crypt.CryptUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import r.u.b.g;
import r.u.b.l_2;

import s.a0;
import s.b0;
import s.e0;
import s.f0;
import s.h0;
import s.i0;
import s.j0;
import s.k0;
import s.l0;
import s.o0.c;
import s.x;
import s.y;

import t.e_2;

/**
 * Encrypts then gzips each request body, and gunzips then decrypts each response body; both sides
 * must use the same order.
 */
public final class EncryptionInterceptor implements a0, u.b.c.d.a {

    @Override
    public j0 a(a0.a chain) {
        // Casts to the concrete chain to reach its request field directly.
        g.e(chain, "chain");
        s.o0.h.g realChain = (s.o0.h.g) chain;
        f0 baseRequest = realChain.f;
        try {
            Objects.requireNonNull(baseRequest);
            f0.a requestBuilder = new f0.a(baseRequest);
            // Every request carries the app package name as a "pkg" header.
            requestBuilder.b("pkg", ((Context) e.h.b.d.g.M().a.a().a(l_2.a(Context.class), null, null)).getPackageName());
            // 요청 본문을 암호화한 뒤 gzip 으로 압축
            i0 requestBody = baseRequest.e_3;
            if (requestBody != null) {
                e_2 requestBuffer = new e_2();
                requestBody.c(requestBuffer);
                byte[] requestBytes = CryptUtils.encryptAESData(requestBuffer.H());
                // A null or empty encryption result is sent as an empty body rather than a gzip of
                // nothing.
                if (requestBytes != null && requestBytes.length != 0) {
                    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
                    GZIPOutputStream gzipOut = new GZIPOutputStream(compressed);
                    gzipOut.write(requestBytes);
                    gzipOut.close();
                    requestBytes = compressed.toByteArray();
                } else {
                    requestBytes = new byte[0];
                }
                g.d(requestBytes,
                    "GZipUtils.compress(Crypt\u2026(buffer.readByteArray()))");
                b0 contentType = requestBody.b();
                int length = requestBytes.length;
                // Range check of offset 0 and the full length against the array, e.g. 0..120 of a
                // 120-byte body.
                c.b(requestBytes.length, 0, length);
                // Keeps the original content type, although the bytes are now compressed
                // ciphertext.
                requestBody = new h0(requestBytes, contentType, length, 0);
                // Always sends POST once a body exists, whatever the original method was.
                requestBuilder.c("POST", requestBody);
            }
            j0 response = realChain.c(requestBuilder.a());
            // 응답 본문을 gzip 해제한 뒤 복호화
            k0 responseBody = response.g_2;
            if (responseBody != null) {
                byte[] byteResponse = responseBody.a();
                // An empty body is not gunzipped but is still passed to decryption.
                if (byteResponse.length != 0) {
                    ByteArrayOutputStream uncompressed = new ByteArrayOutputStream();
                    GZIPInputStream gzipIn = new GZIPInputStream(new ByteArrayInputStream(byteResponse));
                    // Reads in 20 KB chunks until read() returns a negative value at end of
                    // stream.
                    byte[] chunk = new byte[20480];
                    while (true) {
                        int read = gzipIn.read(chunk);
                        if (read < 0) {
                            break;
                        }
                        uncompressed.write(chunk, 0, read);
                    }
                    gzipIn.close();
                    byteResponse = uncompressed.toByteArray();
                }
                byteResponse = CryptUtils.decryptAESData(byteResponse);
                g.d(byteResponse,
                    "CryptUtils.decryptAESDat\u2026s.uncompress(it.bytes()))");
                b0 contentType = responseBody.c();
                e_2 responseBuffer = new e_2();
                responseBuffer.y0(byteResponse);
                responseBody = new l0(responseBuffer, contentType, byteResponse.length);
            }
            // The response is copied field by field so that only the body is swapped.
            g.e(response, "response");
            f0 request = response.a_4;
            e0 protocol = response.b;
            int code = response.d;
            String message = response.c;
            x handshake = response.e_3;
            y.a headersBuilder = response.f.i();
            j0 priorResponse = response.j;
            j0 networkResponse = response.h;
            j0 cacheResponse = response.i;
            long sentAtMillis = response.k;
            long receivedAtMillis = response.p;
            s.o0.g.c exchange = response.q;
            // These checks mirror the response builder: a negative code or a missing request,
            // protocol or message fails.
            if (code >= 0) {
                if (!(request != null)) {
                    throw new IllegalStateException("request == null".toString());
                } else if (!(protocol != null)) {
                    throw new IllegalStateException("protocol == null".toString());
                } else if (message != null) {
                    return new j0(request, protocol, message, code, handshake, headersBuilder.c(), responseBody, networkResponse, cacheResponse, priorResponse, sentAtMillis, receivedAtMillis,
                        exchange);
                } else {
                    throw new IllegalStateException("message == null".toString());
                }
            } else {
                throw new IllegalStateException(("code < 0: " + code).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw EncryptionInterceptor.<RuntimeException>propagate(
                e instanceof IOException ? e : new IOException(e));
        }
    }

    /**
     * Rethrows a checked exception without declaring it, through an unchecked generic cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException propagate(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public u.b.c.a c() {
        return e.h.b.d.g.M();
    }
}
