/*
 * Keeps one shared Play Billing client for subscriptions and publishes what it learns through two
 * static observable holders. connectToService builds and connects the client with INSTANCE as its
 * listener. When b() sees a zero setup code, it queries existing subscription purchases, which
 * SubUserPurchaseListener answers, and the details of three subscription SKUs, which
 * SkuDetailsListener answers. launchBillingFlow requests a buy intent for one SkuDetails and
 * starts ProxyBillingActivity with it. a() acknowledges a purchase reported with code zero. a(),
 * b(), launchBillingFlow and queryPurchases all cast the static billingClient to e.c.a.a.d, so
 * connectToService must have run first.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import e.c.a.a.b0;
import e.c.a.a.f;
import e.c.a.a.g;
import e.c.a.a.h;
import e.c.a.a.i;
import e.c.a.a.k;
import e.c.a.a.p_2;
import e.c.a.a.q_2;
import e.c.a.a.t_2;
import e.c.a.a.u_2;
import e.c.a.a.v_2;
import e.c.a.a.w_2;
import e.c.a.a.y;
import e.c.a.a.z;
import e.g.b.d.f.f.l_2;
import e.g.b.d.f.f.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import p.q.s_2;

/**
 * INSTANCE is the object handed to the client builder and to startConnection, so a(), b() and d()
 * are called back on it.
 */
public final class BillingManager implements u.b.c.d.a, e.c.a.a.e_2, i {
  public static final BillingManager INSTANCE = new BillingManager();
  /**
   * Written only by SubUserPurchaseListener after each purchase query; false until the first query
   * answers.
   */
  public static boolean isSubUser;
  /**
   * Null until connectToService runs; each later call replaces it with a new client.
   */
  public static e.c.a.a.c billingClient;
  /**
   * Set by SkuDetailsListener to a map from each SKU's b() string to its details.
   */
  public static final s_2<Map<String, SkuDetails>> skuDetailsLiveData = new s_2<>();
  /**
   * Set by SubUserPurchaseListener, and only when the query returned at least one purchase.
   */
  public static final s_2<List<Purchase>> purchasesLiveData = new s_2<>();

  /** Builds the client (pending purchases enabled) and connects it; setup continues in b(). */
  public static void connectToService(Context context) {
    // INSTANCE receives purchase updates through a(), so every completed purchase reaches the
    // acknowledge step there.
    billingClient = BillingClient.newBuilder(context).setListener(INSTANCE).enablePendingPurchases().build();
    billingClient.startConnection(INSTANCE);
  }

  @Override
  public org.koin.core.Koin c() {
    // Returns whatever e.h.b.d.g.M() supplies; no billing state is read or changed.
    return e.h.b.d.g.M();
  }

  @Override
  public void a(g p0, List<Purchase> p1) {
    String message = "onPurchasesUpdated-responseCode-" + p0.a;
    Object[] args = new Object[0];
    w.a.a.c tree = new w.a.a.c();
    tree.a(message, args);
    // Any nonzero code or a null list ends the method after the log line above.
    if (p0.a == 0 && p1 != null) {
      Purchase purchase = r.q.e_2.g(p1);

      if (purchase != null) {
        tree.a("Purchase---" + purchase);

        JSONObject purchaseJson = purchase.c;
        // Reads the "token" key and falls back to "purchaseToken"; if neither is present,
        // optString yields "" and the isEmpty guard below picks p_2.i.
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        e.c.a.a.a acknowledgeParams = new e.c.a.a.a();
        acknowledgeParams.a = purchaseToken;
        AcknowledgeListener listener = AcknowledgeListener.INSTANCE;
        e.c.a.a.d client = (e.c.a.a.d) billingClient;
        g result;
        // The guards run in order and the first that fails decides the result: client.a() false
        // gives p_2.l, an empty token gives p_2.i, and client.k false gives p_2.b.
        if (!client.a()) {
          result = p_2.l;
        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
          e.g.b.d.f.f.a.f("BillingClient", "Please provide a valid purchase token.");
          result = p_2.i;
        } else if (!client.k) {
          result = p_2.b;
        } else {
          // The listener is notified asynchronously once the request was scheduled
          if (client.e(new u_2(client, acknowledgeParams, listener), 30000L, new t_2(listener), client.b()) != null) {
            return;
          }
          // A null future from e() means nothing was scheduled, so the listener instead gets
          // client.d() right away.
          result = client.d();
        }
        // Every path that does not return early reaches this call, so AcknowledgeListener hears
        // one result per acknowledged purchase.
        listener.a(result);
      }
    }

  }

  @Override
  public void b(g result) {
    String message = "onBillingSetupFinished: " + result.a + " " + result.b;
    Object[] args = new Object[0];
    w.a.a.d.a(message, args);
    // On a nonzero setup code, neither query runs and nothing retries the connection.
    if (result.a == 0) {
      // Purchases are queried before SKU details, but both queries are only scheduled, so their
      // answers may arrive in either order.
      queryPurchases();

      // These three ids are the only SKUs whose details are requested; PriceObserver reads the
      // first two.
      List skuIds = r.q.e_2.j(new String[]{"1_year_subs", "1_month_subs", "1_year_subs_3_day_free_trial"});
      ArrayList<String> skuList = new ArrayList<String>(skuIds);
      SkuDetailsListener listener = SkuDetailsListener.INSTANCE;
      e.c.a.a.d client = (e.c.a.a.d) billingClient;
      g queryResult;
      if (!client.a()) {
        queryResult = p_2.l;
      } else if (TextUtils.isEmpty("subs")) {
        e.g.b.d.f.f.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
        queryResult = p_2.f;
      } else {
        ArrayList skuParams = new ArrayList();
        // An empty id throws IllegalArgumentException out of this callback, and the details
        // request is never sent.
        for (String sku : skuList) {
          if (TextUtils.isEmpty(sku)) {
            throw new IllegalArgumentException("SKU must be set.");
          }
          skuParams.add(new q_2(sku));
        }

        // The request is given a 30000 ms limit, and z(listener) is passed as the handler for that
        // limit.
        if (client.e(new w_2(client, "subs", skuParams, listener), 30000L, new z(listener), client.b()) != null) {
          return;
        }
        queryResult = client.d();
      }

      // SkuDetailsListener does nothing for a nonzero code; with code zero it receives a null list
      // and posts an empty map.
      listener.a(queryResult, null);
    }

  }

  @Override
  public void d() {
    Object[] args = new Object[0];
    // Only logs the disconnect; nothing in this class reconnects, so later calls use the same
    // client.
    w.a.a.d.a("onBillingServiceDisconnected", args);
  }

  public final void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
    // The single argument is wrapped in a list. With size 1, both size > 1 blocks are skipped, and
    // a null argument fails at the null check with "SKU cannot be null."
    ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    skuDetailsList.add(skuDetails);
    if (skuDetailsList.isEmpty()) {
      throw new IllegalArgumentException("SkuDetails must be provided.");
    }
    int size = skuDetailsList.size();
    for (int index = 0; index < size; index++) {
      if (skuDetailsList.get(index) == null) {
        throw new IllegalArgumentException("SKU cannot be null.");
      }
    }

    if (skuDetailsList.size() > 1) {
      SkuDetails firstDetails = skuDetailsList.get(0);
      String firstType = firstDetails.c();
      int typeCount = skuDetailsList.size();
      for (int index = 0; index < typeCount; index++) {
        SkuDetails otherDetails = skuDetailsList.get(index);
        if (!firstType.equals("play_pass_subs") && !otherDetails.c().equals("play_pass_subs") && !firstType.equals(otherDetails.c())) {
          throw new IllegalArgumentException("SKUs should have the same type.");
        }
      }

      String firstPackage = firstDetails.d();
      int packageCount = skuDetailsList.size();
      for (int index = 0; index < packageCount; index++) {
        SkuDetails otherDetails = skuDetailsList.get(index);
        if (!firstType.equals("play_pass_subs") && !otherDetails.c().equals("play_pass_subs") && !firstPackage.equals(otherDetails.d())) {
          throw new IllegalArgumentException("All SKUs must have the same package name.");
        }
      }
    }

    f flowParams = new f();
    // Set true whenever the SKU's d() string (later sent as skuPackageName) is non-empty. The
    // extra-params guard then rejects the launch with p_2.g if client.j is false.
    flowParams.a = !skuDetailsList.get(0).d().isEmpty();
    flowParams.b = null;
    flowParams.d = null;
    flowParams.c = null;
    flowParams.e = 0;
    flowParams.f = skuDetailsList;
    flowParams.g = false;
    e.c.a.a.d client = (e.c.a.a.d) billingClient;
    g result;
    // Labelled blocks choose the reported result: break failed reports the result already set,
    // break notReady sets p_2.l first, and both end at client.c(result). A successful start or a
    // nonzero response code returns before that.
    failed: {
      notReady: {
        if (client.a()) {
          ArrayList<SkuDetails> skuList = new ArrayList<>();
          skuList.addAll(flowParams.f);
          SkuDetails firstSku = skuList.get(0);
          String skuType = firstSku.c();
          // Only the type of the first SKU is checked, which is enough because the other SKUs must
          // share its type.
          if (skuType.equals("subs") && !client.h) {
            e.g.b.d.f.f.a.f("BillingClient", "Current client doesn't support subscriptions.");
            result = p_2.n;
            break failed;
          }

          if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) && !client.j) {
            e.g.b.d.f.f.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
            result = p_2.g;
            break failed;
          }

          if (skuList.size() > 1 && !client.o) {
            e.g.b.d.f.f.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
            result = p_2.o;
            break failed;
          }

          // Builds a comma-joined list of each SkuDetails' string form for log lines only; for two
          // items A and B it gives "A, B".
          String skuNames = "";
          for (int index = 0; index < skuList.size(); index++) {
            String prefix = String.valueOf(skuNames);
            String item = String.valueOf(skuList.get(index));
            skuNames = new StringBuilder(prefix.length() + item.length()).append(prefix).append(item).toString();
            if (index < skuList.size() - 1) {
              skuNames = String.valueOf(skuNames).concat(", ");
            }
          }

          e.g.b.d.f.f.a.e("BillingClient",
              new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length()).append("Constructing buy intent for ").append(skuNames)
                  .append(", item type: ").append(skuType).toString());

          Callable callable;
          // client.j selects the request: b0 carries the bundle built below, while v_2 gets only
          // the first SKU and its type.
          if (client.j) {
            boolean acknowledgeSupported = client.k;
            boolean pendingPurchasesEnabled = client.p;
            String libraryVersion = client.b;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            int prorationMode = flowParams.e;
            if (prorationMode != 0) {
              bundle.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
              bundle.putString("accountId", flowParams.b);
            }
            if (!TextUtils.isEmpty(flowParams.d)) {
              bundle.putString("obfuscatedProfileId", flowParams.d);
            }
            if (flowParams.g) {
              bundle.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(null)) {
              bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
              bundle.putString("oldSkuPurchaseToken", flowParams.c);
            }
            if (!TextUtils.isEmpty(null)) {
              bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
              bundle.putString("paymentsPurchaseParams", null);
            }
            // The pending-purchases flag is sent only when both client.k and client.p are true.
            if (acknowledgeSupported && pendingPurchasesEnabled) {
              bundle.putBoolean("enablePendingPurchases", true);
            }

            ArrayList<String> skuDetailsTokens = new ArrayList<>();
            ArrayList<String> offerIdTokens = new ArrayList<>();
            ArrayList<String> offerIds = new ArrayList<>();
            ArrayList<Integer> offerTypes = new ArrayList<>();
            ArrayList<String> serializedDocids = new ArrayList<>();
            int skuCount = skuList.size();
            boolean hasOfferIdTokens = false;
            boolean hasOfferIds = false;
            boolean hasOfferTypes = false;
            boolean hasSerializedDocids = false;
            // Each per-SKU list gets one entry per SKU even when the value is empty, so positions
            // match skuList; for offer ids "" and "x" the list is ["", "x"]. skuDetailsTokens adds
            // only non-empty tokens, so it can be shorter.
            for (int index = 0; index < skuCount; index++) {
              SkuDetails details = skuList.get(index);
              if (!details.b.optString("skuDetailsToken").isEmpty()) {
                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
              }

              String originalJson = details.a;
              String offerIdToken = "";
              // offer_id_token is parsed from the raw string details.a rather than from details.b.
              // A JSONException leaves the token as "".
              try {
                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
              } catch (JSONException ignored) {
              }

              String offerId = details.b.optString("offer_id");
              int offerType = details.b.optInt("offer_type");
              String serializedDocid = details.b.optString("serializedDocid");
              offerIdTokens.add(offerIdToken);
              hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
              offerIds.add(offerId);
              hasOfferIds |= !TextUtils.isEmpty(offerId);
              offerTypes.add(Integer.valueOf(offerType));
              hasOfferTypes |= offerType != 0;
              hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
              serializedDocids.add(serializedDocid);
            }

            if (!skuDetailsTokens.isEmpty()) {
              bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
            }

            if (hasOfferIdTokens) {
              // When any offer id token exists but client.m is false, no request is made and p_2.h
              // is reported.
              if (!client.m) {
                result = p_2.h;
                break failed;
              }
              bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
            }

            if (hasOfferIds) {
              bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
            }

            if (hasOfferTypes) {
              bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
            }

            if (hasSerializedDocids) {
              bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
            }

            boolean hasSkuPackageName;
            if (!TextUtils.isEmpty(firstSku.d())) {
              bundle.putString("skuPackageName", firstSku.d());
              hasSkuPackageName = true;
            } else {
              hasSkuPackageName = false;
            }

            if (!TextUtils.isEmpty(null)) {
              bundle.putString("accountName", null);
            }

            // SKUs after the first are sent as additionalSkus, because the first one is passed to
            // the request separately.
            if (skuList.size() > 1) {
              ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
              ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
              for (int index = 1; index < skuList.size(); index++) {
                additionalSkus.add(skuList.get(index).b());
                additionalSkuTypes.add(skuList.get(index).c());
              }
              bundle.putStringArrayList("additionalSkus", additionalSkus);
              bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
            }

            // The PROXY_PACKAGE extra comes from the intent that started the calling activity. If
            // that package cannot be found, its version is recorded as "package not found" and the
            // launch goes on.
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
              String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
              bundle.putString("proxyPackage", proxyPackage);
              try {
                bundle.putString("proxyPackageVersion",
                    client.e_3.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
              } catch (PackageManager.NameNotFoundException notFound) {
                bundle.putString("proxyPackageVersion", "package not found");
              }
            }

            // Billing API version used to request the buy intent
            int apiVersion;
            // Example: client.n true and a non-empty skuPackageName give 15. Otherwise client.k
            // true gives 9. Otherwise flowParams.g decides between 7 and 6, and since g is false
            // here that gives 6.
            if (client.n && hasSkuPackageName) {
              apiVersion = 15;
            } else if (client.k) {
              apiVersion = 9;
            } else {
              apiVersion = flowParams.g ? 7 : 6;
            }
            callable = new b0(client, apiVersion, firstSku, skuType, flowParams, bundle);
          } else {
            callable = new v_2(client, firstSku, skuType);
          }

          // Both the scheduling call and the wait below use a 5000 ms limit; if e() returns null,
          // future.get throws and the generic catch reports p_2.l.
          Future future = client.e(callable, 5000L, null, client.c);
          try {
            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = e.g.b.d.f.f.a.a(response, "BillingClient");
            String debugMessage = e.g.b.d.f.f.a.d(response, "BillingClient");
            // A nonzero code is reported with its own code and debug message; the early return
            // skips the shared client.c call at the end.
            if (responseCode != 0) {
              e.g.b.d.f.f.a.f("BillingClient",
                  new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
              g errorResult = new g();
              errorResult.a = responseCode;
              errorResult.b = debugMessage;
              client.c(errorResult);
              return;
            }

            // The PendingIntent under BUY_INTENT is forwarded to ProxyBillingActivity, which is
            // started from the caller's activity.
            Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
          } catch (TimeoutException | CancellationException timeout) {
            e.g.b.d.f.f.a.f("BillingClient",
                new StringBuilder(String.valueOf(skuNames).length() + 68)
                    .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                    .append("; try to reconnect").toString());
            result = p_2.m;
            break failed;
          } catch (Exception exception) {
            e.g.b.d.f.f.a.f("BillingClient",
                new StringBuilder(String.valueOf(skuNames).length() + 69)
                    .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                    .append("; try to reconnect").toString());
            break notReady;
          }

          g okResult = p_2.k;
          // After a successful start nothing is reported here; the purchase outcome arrives later
          // in a() through the listener set in connectToService.
          return;
        }
      }
      result = p_2.l;
    }
    client.c(result);
  }

  public final void queryPurchases() {
    // SubUserPurchaseListener gets every outcome, whether from the scheduled query or from the
    // fallback below.
    h listener = SubUserPurchaseListener.INSTANCE;
    e.c.a.a.d client = (e.c.a.a.d) billingClient;
    g result;
    if (!client.a()) {
      result = p_2.l;
    } else if (TextUtils.isEmpty("subs")) {
      e.g.b.d.f.f.a.f("BillingClient", "Please provide a valid SKU type.");
      result = p_2.f;
    } else {
      // The query is scheduled with a 30000 ms limit, and y(listener) is passed as the handler for
      // that limit.
      if (client.e(new k(client, "subs", listener), 30000L, new y(listener), client.b()) != null) {
        return;
      }
      result = client.d();
    }
    m<Object> emptyList = e.g.b.d.f.f.k.b;
    // When no query was scheduled, the listener is called at once with the list l_2.d.
    // SubUserPurchaseListener calls isEmpty on that list, so it must not be null.
    listener.a(result, (List) l_2.d);
  }
}
