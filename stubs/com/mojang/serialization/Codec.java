// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface Codec<A> {
    A decode(JsonObject json);
}
