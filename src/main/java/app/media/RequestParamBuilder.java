/*
 * Builds the request maps for user search and user profile calls from filter and user beans. Each
 * field is copied only when it carries a value, so empty strings, nulls and zero numbers leave
 * their key out of the map and only the fields that were set are sent.
 */
package app.media;

import android.text.TextUtils;

import com.galbeto.tinder.R;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.bean.UserBean;

import java.util.HashMap;

public final class RequestParamBuilder {
    /**
     * The endpoint name picks the type: browseRequest gives discover, swipeRequest gives spark,
     * and any other name adds no type or photo key.
     */
    public static HashMap buildSearchParams(SearchFilterBean filterBean, String apiEndpoint) {
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(filterBean.getMatchGender())) {
            map.put("matchGender", filterBean.getMatchGender());
        }
        // Zero ages are treated as unset and omitted.
        if (filterBean.getMinAge() != 0) {
            map.put("minAge", filterBean.getMinAge());
        }
        if (filterBean.getMaxAge() != 0) {
            map.put("maxAge", filterBean.getMaxAge());
        }
        // A rank sort sends no order key at all; any other sort is sent as order, and only
        // distance also carries the coordinates. Example: distance with latitude 1.5 and an empty
        // longitude adds order and latitude only.
        if (!TextUtils.isEmpty(filterBean.getSortBy()) && !"rank".equals(filterBean.getSortBy())) {
            map.put("order", filterBean.getSortBy());
            if ("distance".equals(filterBean.getSortBy())) {
                if (!TextUtils.isEmpty(filterBean.getLatitude())) {
                    map.put("latitude", filterBean.getLatitude());
                }
                if (!TextUtils.isEmpty(filterBean.getLongitude())) {
                    map.put("longitude", filterBean.getLongitude());
                }
            }
        }
        if ("browseRequest".equals(apiEndpoint)) {
            map.put("type", "discover");
            // When browsing, the photo requirement follows the filter; when swiping, below, it is
            // always sent as 1.
            if ("1".equals(filterBean.getHasPhoto())) {
                map.put("hasPhoto", "1");
            }
        } else if ("swipeRequest".equals(apiEndpoint)) {
            map.put("type", "spark");
            map.put("hasPhoto", "1");
        }

        // The location type must be non-null, since equals is called on it. Type 2 sends country
        // and state ids, and the city id only when the search_filter_need_city resource is true.
        // Type 4 sends a nonzero match distance. Other types add no location keys.
        if (filterBean.getLocationType().equals("2")) {
            if (!TextUtils.isEmpty(filterBean.getCountryId())) {
                map.put("countryId", filterBean.getCountryId());
            }
            if (!TextUtils.isEmpty(filterBean.getStateId())) {
                map.put("stateId", filterBean.getStateId());
            }
            if (!TextUtils.isEmpty(filterBean.getCityId())
                    && UserViewHelper.getBooleanRes(R.bool.search_filter_need_city)) {
                map.put("cityId", filterBean.getCityId());
            }
        } else if (filterBean.getLocationType().equals("4")) {
            if (filterBean.getMatchDistance() != 0) {
                map.put("matchDistance", filterBean.getMatchDistance());
            }
        }
        return map;
    }

    /**
     * Copies each non-empty profile string under a key named after its getter, including the
     * password, and adds the age only when nonzero; a bean with nothing set yields an empty map.
     */
    public static HashMap buildUserParams(UserBean userBean) {
        HashMap params = new HashMap();
        if (!TextUtils.isEmpty(userBean.getEmail())) {
            params.put("email", userBean.getEmail());
        }
        if (!TextUtils.isEmpty(userBean.getUsername())) {
            params.put("username", userBean.getUsername());
        }
        if (!TextUtils.isEmpty(userBean.getPassword())) {
            params.put("password", userBean.getPassword());
        }

        if (!TextUtils.isEmpty(userBean.getGender())) {
            params.put("gender", userBean.getGender());
        }
        if (!TextUtils.isEmpty(userBean.getMatchGender())) {
            params.put("matchGender", userBean.getMatchGender());
        }

        if (!TextUtils.isEmpty(userBean.getKinkRole())) {
            params.put("kinkRole", userBean.getKinkRole());
        }
        if (!TextUtils.isEmpty(userBean.getHeight())) {
            params.put("height", userBean.getHeight());
        }
        // Age is a number here, so zero rather than emptiness marks it unset.
        if (userBean.getAge() != 0) {
            params.put("age", userBean.getAge());
        }
        if (!TextUtils.isEmpty(userBean.getAbout())) {
            params.put("about", userBean.getAbout());
        }

        // Location ids and coordinates are checked one by one, so a city id can be sent without a
        // country or state.
        if (!TextUtils.isEmpty(userBean.getCountryId())) {
            params.put("countryId", userBean.getCountryId());
        }
        if (!TextUtils.isEmpty(userBean.getStateId())) {
            params.put("stateId", userBean.getStateId());
        }
        if (!TextUtils.isEmpty(userBean.getCityId())) {
            params.put("cityId", userBean.getCityId());
        }
        if (!TextUtils.isEmpty(userBean.getLatitude())) {
            params.put("latitude", userBean.getLatitude());
        }
        if (!TextUtils.isEmpty(userBean.getLongitude())) {
            params.put("longitude", userBean.getLongitude());
        }

        // The remaining attribute fields follow the same rule; their values are passed through as
        // strings without checks.
        if (!TextUtils.isEmpty(userBean.getBody())) {
            params.put("body", userBean.getBody());
        }
        if (!TextUtils.isEmpty(userBean.getFaith())) {
            params.put("faith", userBean.getFaith());
        }
        if (!TextUtils.isEmpty(userBean.getNation())) {
            params.put("nation", userBean.getNation());
        }
        if (!TextUtils.isEmpty(userBean.getQualification())) {
            params.put("qualification", userBean.getQualification());
        }
        if (!TextUtils.isEmpty(userBean.getRelation())) {
            params.put("relation", userBean.getRelation());
        }
        if (!TextUtils.isEmpty(userBean.getNature())) {
            params.put("nature", userBean.getNature());
        }
        if (!TextUtils.isEmpty(userBean.getSmoke())) {
            params.put("smoke", userBean.getSmoke());
        }
        if (!TextUtils.isEmpty(userBean.getAlcohol())) {
            params.put("alcohol", userBean.getAlcohol());
        }
        if (!TextUtils.isEmpty(userBean.getPet())) {
            params.put("pet", userBean.getPet());
        }
        if (!TextUtils.isEmpty(userBean.getHaveKid())) {
            params.put("haveKid", userBean.getHaveKid());
        }
        if (!TextUtils.isEmpty(userBean.getHair())) {
            params.put("hair", userBean.getHair());
        }
        if (!TextUtils.isEmpty(userBean.getEyes())) {
            params.put("eyes", userBean.getEyes());
        }
        return params;
    }
}
