/*
 * Captures the generic type List<UserTown> for Gson, which type erasure would otherwise lose.
 */
package dengue.tracking.system.activity;

import com.google.gson.reflect.TypeToken;

import dengue.tracking.system.api.response.login.UserTown;

import java.util.List;

class UserTownListTypeToken extends TypeToken<List<UserTown>> {
    public UserTownListTypeToken() {}
}
