/*
 * Gson TypeToken capturing List<UserTown>, so town JSON deserializes into a typed list.
 */
package app.dashboard;

import com.google.gson.reflect.TypeToken;

import dengue.tracking.system.api.response.login.UserTown;

import java.util.List;

class UserTownListToken extends TypeToken<List<UserTown>> {
    public UserTownListToken() {
    }
}
