/*
 * OkHttp interceptor that wraps each call in a transport encoding. It adds a "pkg" header holding
 * the app package name from the Koin-provided Context, encrypts the request body with CryptUtils
 * and gzips it, and sends the request. It then gunzips and decrypts the response body, and
 * rebuilds the response with only the new body. Any exception along the way, including one from
 * chain.proceed, is printed and rethrown as an IOException, so OkHttp sees a failed call.
 */
package app.network.interceptor;

import android.content.Context;

import com.crypt.CryptUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;


import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class EncryptionInterceptor implements Interceptor, KoinComponent {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request baseRequest = chain.request();
        try {
            Objects.requireNonNull(baseRequest);
            Request.Builder requestBuilder = baseRequest.newBuilder();
            requestBuilder.header("pkg", ((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getPackageName());
            // 요청 본문을 암호화한 뒤 gzip 으로 압축
            RequestBody requestBody = baseRequest.body();
            if (requestBody != null) {
                Buffer requestBuffer = new Buffer();
                // Writing into a Buffer turns the body into raw bytes once so they can be
                // encrypted; the original body is not sent.
                requestBody.writeTo(requestBuffer);
                byte[] requestBytes = CryptUtils.encryptAESData(requestBuffer.readByteArray());
                // If encryption yields null or no bytes, the request goes out with an empty body
                // rather than an empty gzip stream.
                if (requestBytes != null && requestBytes.length != 0) {
                    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
                    GZIPOutputStream gzipOut = new GZIPOutputStream(compressed);
                    gzipOut.write(requestBytes);
                    // close() writes the gzip trailer, so reading the compressed bytes before it
                    // would give a truncated stream.
                    gzipOut.close();
                    requestBytes = compressed.toByteArray();
                } else {
                    requestBytes = new byte[0];
                }
                Intrinsics.checkNotNullExpressionValue(requestBytes,
                    "GZipUtils.compress(Crypt\u2026(buffer.readByteArray()))");
                MediaType contentType = requestBody.contentType();
                requestBody = RequestBody.create(requestBytes, contentType);
                // Every request that had a body is sent as POST with the new body, whatever its
                // original method was.
                requestBuilder.method("POST", requestBody);
            }
            Response response = chain.proceed(requestBuilder.build());
            // 응답 본문을 gzip 해제한 뒤 복호화
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // bytes() reads and uses up the whole original body, which is why a new
                // ResponseBody replaces it below.
                byte[] byteResponse = responseBody.bytes();
                // An empty body skips gunzip, because GZIPInputStream throws on zero bytes, and
                // goes straight to decryption.
                if (byteResponse.length != 0) {
                    ByteArrayOutputStream uncompressed = new ByteArrayOutputStream();
                    GZIPInputStream gzipIn = new GZIPInputStream(new ByteArrayInputStream(byteResponse));
                    // Decompression copies data in 20480-byte chunks until read returns -1.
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
                Intrinsics.checkNotNullExpressionValue(byteResponse,
                    "CryptUtils.decryptAESDat\u2026s.uncompress(it.bytes()))");
                MediaType contentType = responseBody.contentType();
                responseBody = ResponseBody.create(byteResponse, contentType);
            }
            // The response is copied so that only the body is swapped.
            Intrinsics.checkNotNullParameter(response, "response");
            return response.newBuilder().body(responseBody).build();
        } catch (Exception e) {
            e.printStackTrace();
            // propagate throws the IOException through a generic cast, so intercept can throw a
            // checked exception without declaring it. No RuntimeException is ever returned; the
            // throw keyword only ends the branch under Java's flow rules.
            throw EncryptionInterceptor.<RuntimeException>propagate(
                e instanceof IOException ? e : new IOException(e));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException propagate(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
