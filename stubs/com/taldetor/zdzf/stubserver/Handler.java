package com.taldetor.zdzf.stubserver;

import com.google.gson.JsonElement;

/**
 * Answers one endpoint. Runs while the server holds the {@link Store}'s lock, so a handler reads
 * and writes the store without locking. Returns the whole JSON body (usually made by {@link Reply}).
 */
public interface Handler {
    JsonElement handle(Req req) throws Exception;
}
