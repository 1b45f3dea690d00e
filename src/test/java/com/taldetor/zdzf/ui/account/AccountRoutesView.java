/*
 * Adds up totalFee over every walletLogs row of one user whose account is 0, and returns the sum
 * with two decimals.
 */
package com.taldetor.zdzf.ui.account;

import com.google.gson.JsonObject;
import com.taldetor.zdzf.stubserver.Json;
import com.taldetor.zdzf.stubserver.StubServer;

import java.util.Locale;

/** Reads a user's balance (account 0) from the server stand-in's wallet logs, for the tests. */
final class AccountRoutesView {

    private AccountRoutesView() {
    }

    static String balance(StubServer server, String userId) {
        double sum = 0;
        for (JsonObject log : server.store().query("walletLogs").eq("userId", userId).eq("account", "0").all()) {
            sum += Json.num(log, "totalFee");
        }
        // Locale.US keeps the decimal point a dot whatever the default locale is. With no matching
        // rows the result is 0.00.
        return String.format(Locale.US, "%.2f", sum);
    }
}
