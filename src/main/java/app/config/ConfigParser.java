/*
 * Turns a JSON object, together with a time source, into a ParsedConfig; an implementation may
 * throw JSONException on bad input.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeProvider;

public interface ConfigParser
{
    ParsedConfig parse(TimeProvider timeProvider, JSONObject jsonObject) throws JSONException;
}
