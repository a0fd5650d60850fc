// Stand-in for DataFixerUpper's Codec: here it only decodes an object from JSON.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface Codec<A> {
    A decode(JsonObject json);
}
