/*
 * Builds the app's dynamic style configuration by laying the backend's key/value settings over a
 * default DynamicConfiguration, and saves the result to shared preferences so later runs can fall
 * back to it. getDynamicConfiguration loads the last saved configuration and its refresh date and
 * time, then refills the benefit-image maps from the saved benefit JSON. It requests a URL built
 * from that date and time. On a response, the "config" array is merged with defaults, the benefit
 * keys are pulled into the maps, and the result is saved with the "frontend" updated_at value. Any
 * failure falls back to the saved or default configuration, and the listener only ever receives
 * onSuccess. The two benefit maps are instance state shared by every call; the shown code adds and
 * replaces their entries but never removes them.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.repository.api.manager.apiconfig.listener.IRequestListener;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynamicConfiguration;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.GsonUtils;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;

/**
 * representa la capa de comunicación con el backoffice para obtener toda la informacion de configuracion dinamica que representa estilos de la apliacion.
 */
public class DynamicConfigApiManager {
    /**
     * Calling getInstance here creates the singleton while the class is being initialised; the
     * value is simply the class's simple name.
     */
    private static final String TAG = getInstance().getClass().getSimpleName();
    //El key: config representa a un Array con todas las configuraciones.
    private static final String CONFIG_KEY = "config";
    private static final String CONFIG_SYSTEM_KEY = "frontend";
    private static final String UPDATE_DATE_KEY = "updated_at";
    // keys de imagenes de beneficios se generan dinamicas por lo que no se fueron posibles incluirlos en el objeto Configuration
    // por tal motivo se toman los imagenes de beneficios del json en base a esta key
    private final Map<String, String> mBenefitsConfigMap = new HashMap<>();
    /**
     * Holds the "benefit_category_image_" entries, kept apart from the "benefit_image_" entries in
     * the map above.
     */
    private final Map<String, String> mBenefitsCategoriesConfigMap = new HashMap<>();

    private static final String REQUEST_TAG = "miantel_app";

    private static DynamicConfigApiManager sInstance;

    /**
     * Because of the TAG initialiser, sInstance is normally already set by the time any caller
     * reaches this method.
     */
    public static DynamicConfigApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new DynamicConfigApiManager();
        }

        return sInstance;
    }

    private DynamicConfigApiManager() {
    }

    //Devuelve las configuraciones actuales, para ser utilizadas desde cualquier lugar.
    public DynamicConfiguration getLastStylingConfiguration() {

        // The triple holds the saved configuration JSON, then the refresh date, then the refresh
        // time, matching how getDynamicConfiguration reads components two and three.
        Triple triple = SharedPreferencesController.getInstance(MiTordevelApplication.getContext()).getLastConfigurationWithRefreshDate();

        DynamicConfiguration dynamicConfiguration = null;

        try {
            if (!TextUtils.isEmpty((String) triple.component1())) {
                Gson mapper = GsonUtils.getServiceParser();
                dynamicConfiguration = mapper.fromJson((String) triple.component1(), DynamicConfiguration.class);
            }
        } catch (JsonSyntaxException ex) {
            Log.d(TAG, "Error al recuperar las configuraciones");
        }

        // A null array never reaches the merge path, so this returns the saved configuration or,
        // if none parsed, a fresh default.
        return getConfigStyleConfig(null, dynamicConfiguration);
    }

    public void getDynamicConfiguration(Context context, final IRequestListener<DynamicConfiguration> listener) {

        // Without a listener there is nobody to deliver the result to, so no request is made.
        if (listener == null) {
            return;
        }

        SharedPreferencesController sharedPreferencesController = SharedPreferencesController.getInstance(MiTordevelApplication.getContext());

        final String oldBenefitsConfig = sharedPreferencesController.getLastBenefitConfig();

        final Triple triple = sharedPreferencesController.getLastConfigurationWithRefreshDate();

        DynamicConfiguration dynamicConfigurationAux = null;

        if (!TextUtils.isEmpty((String) triple.component1())) {
            dynamicConfigurationAux = GsonUtils.getServiceParser().fromJson((String) triple.component1(), DynamicConfiguration.class);
        }
        // Parsed once and captured as a final value, so both the success and the error lambdas can
        // fall back to the same saved configuration.
        final DynamicConfiguration initialDynamicConfiguration = dynamicConfigurationAux;

        // Refills the benefit maps from the last saved benefit JSON before the network answers, so
        // getBenefitsConfigMap has data even if the request fails.
        if (oldBenefitsConfig != null && !oldBenefitsConfig.isEmpty()) {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(oldBenefitsConfig);
            loadBenefitsConfigMap(element);
        }

        String changedDate = (String) triple.component2();
        String changedTime = (String) triple.component3();

        // The saved date and time go into the URL, and any space is percent-encoded so the request
        // URL stays valid.
        String urlConfigStyles = UrlBuilder.getConfigStylesUrl(changedDate, changedTime).replace(" ", "%20");

        doGetRequest(context, urlConfigStyles, response -> {
            try {
                Log.i(DynamicConfigApiManager.class.getName(), CONFIG_KEY + response.toString());
                JSONArray contentsArray = (JSONArray) NetworkHelper.getValueForKey(response, CONFIG_KEY);
                // A null array falls back to the saved configuration, while an empty array gives
                // fresh defaults that replace the saved one.
                DynamicConfiguration dynamicConfiguration = getConfigStyleConfig(contentsArray, initialDynamicConfiguration);

                JSONObject configSystem = (JSONObject) NetworkHelper.getValueForKey(response, CONFIG_SYSTEM_KEY);

                // The result is saved only when the "frontend" object exists. Its updated_at
                // becomes the refresh marker sent on the next request. A missing updated_at throws
                // JSONException and lands in the catch below.
                if (configSystem != null) {
                    String refreshDate = configSystem.getString(UPDATE_DATE_KEY);

                    Gson mapper = GsonUtils.getServiceParser();

                    // Se guardan las configuraciones para poder ser refrescadas según la versión.
                    sharedPreferencesController.saveLastStyleConfig(mapper.toJson(dynamicConfiguration, DynamicConfiguration.class), refreshDate, "2.2.0");
                }

                listener.onSuccess(dynamicConfiguration);
            } catch (JSONException | VolleyError | NullPointerException e) {
                FirebaseUtils.INSTANCE.reportException(e);
                // The same fallback as the error path, so a malformed response still yields a
                // configuration. Benefit maps filled before the failure keep those entries.
                listener.onSuccess(getConfigStyleConfig(null, initialDynamicConfiguration));
            }

        }, error -> {
            // Network failures are reported and answered with the saved or default configuration,
            // so callers never need an error branch.
            DynamicConfiguration dynamicConfiguration = getConfigStyleConfig(null, initialDynamicConfiguration);
            FirebaseUtils.INSTANCE.reportException(new Exception("Error al obtener configuracion: " + error.getMessage()));
            // Se devuelven configuraciones por default, nunca llama a onError.
            listener.onSuccess(dynamicConfiguration);
        });
    }

    /**
     * Sorts keys by substring: "benefit_image_x" goes to the first map and
     * "benefit_category_image_x" to the second, since the latter does not contain
     * "benefit_image_". Other keys are ignored. Matching entries are also collected into one JSON
     * object for saving.
     */
    private void loadBenefitsConfigMap(final JsonElement jsonObject) {

        JsonObject jsonObj = jsonObject.getAsJsonObject();
        JSONObject jsonBenefits = new JSONObject();

        for (Map.Entry<String, JsonElement> entry : jsonObj.getAsJsonObject().entrySet()) {
            if (entry.getKey().contains("benefit_image_")) {
                this.mBenefitsConfigMap.put(entry.getKey(), entry.getValue().getAsString());
                try {
                    jsonBenefits.put(entry.getKey(), entry.getValue().getAsString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (entry.getKey().contains("benefit_category_image_")) {
                this.mBenefitsCategoriesConfigMap.put(entry.getKey(), entry.getValue().getAsString());
                try {
                    jsonBenefits.put(entry.getKey(), entry.getValue().getAsString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // When no benefit key matched, the previously saved benefit config is left untouched.
        if (jsonBenefits.length() > 0) {

            // Removes every backslash before storing, so an escaped slash written by org.json as
            // \/ is stored as /.
            String jsonString = jsonBenefits.toString().replace("\\", "");

            SharedPreferencesController.getInstance(MiTordevelApplication.getContext()).saveLastBenefitConfig(jsonString);
        }
    }

    public Map<String, String> getBenefitsConfigMap() {
        // Returns the live internal map, so later loads change what a caller already holds.
        return mBenefitsConfigMap;
    }

    public Map<String, String> getBenefitsCategoriesConfigMap() {
        return mBenefitsCategoriesConfigMap;
    }


    private void doGetRequest(Context context, String url,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Log.i(DynamicConfigApiManager.class.getName(), url);
        // With a null body, Volley sends this as a GET. The tag lets requests from this class be
        // cancelled together through the queue.
        JsonObjectRequest request = new JsonObjectRequest(url, null, listener, errorListener);

        request.setTag(REQUEST_TAG);
        NetworkHelper.getInstance().addToRequestQueue(context, request);
    }

    /***
     * Sin configuraciones del servidor se retorna la ultima configuracion guardada o, si no existe, la de por defecto.
     */
    private DynamicConfiguration getStyleConfigWhenEmptyConfigResponse(DynamicConfiguration lastSavedInitialConfiguration) {
        DynamicConfiguration dynamicConfiguration;

        if (lastSavedInitialConfiguration != null) {
            dynamicConfiguration = lastSavedInitialConfiguration;
        } else {
            dynamicConfiguration = new DynamicConfiguration();
        }

        return dynamicConfiguration;
    }

    /***
     * Convierte el conjunto de configuraciones de por defecto a uno nuevo en base al array de configuraciones provenientes del servidor.
     * Nota: los valores que no llegan por servidor respetan el valor del conjunto de configuraciones de por defecto.
     *
     * @param contentsArray                 array con las configuraciones provenientes del servidor.
     * @param lastSavedInitialConfiguration ultimo conjunto de configuraciones guardado, usado si no llega el array
     * @return conjunto de configuraciones final con valores específicos proveniente del servidor.
     */
    private DynamicConfiguration getConfigStyleConfig(JSONArray contentsArray, DynamicConfiguration lastSavedInitialConfiguration) {

        DynamicConfiguration dynamicConfiguration;
        // Three cases: no array returns the saved configuration or a default; an empty array
        // returns defaults; otherwise the merged JSON is deserialised and its benefit keys are
        // extracted.
        if (contentsArray == null) {
            dynamicConfiguration = getStyleConfigWhenEmptyConfigResponse(lastSavedInitialConfiguration);
        } else if (contentsArray.length() == 0) {
            dynamicConfiguration = new DynamicConfiguration();
        } else {
            JsonObject jsonObject = getMergedJsonObjectFromServiceWithDefaults(contentsArray);
            loadBenefitsConfigMap(jsonObject);
            Gson mapper = GsonUtils.getServiceParser();
            dynamicConfiguration = mapper.fromJson(jsonObject, DynamicConfiguration.class);

        }

        return dynamicConfiguration;
    }

    /**
     * Turns [{"key":"a","value":1}] into {"a":1}; for a repeated key the later element wins. The
     * defaults are then serialised and each server key overwrites or adds to them. Unknown keys
     * stay in the JSON, which is how loadBenefitsConfigMap sees the benefit keys. An element
     * without "key" or "value" throws JSONException, which leaves jsonToString null, so
     * requireNonNull throws a NullPointerException that the response handler catches.
     */
    private JsonObject getMergedJsonObjectFromServiceWithDefaults(JSONArray contentsArray) {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectResult = null;
        String jsonToString = null;
        JsonObject finalJson = null;

        try {
            for (int i = 0; i < contentsArray.length(); i++) {
                jsonObject.put(((JSONObject) contentsArray.get(i)).get("key").toString(), ((JSONObject) contentsArray.get(i)).get("value"));
            }

            DynamicConfiguration defaultConfig = new DynamicConfiguration();

            Gson mapper = GsonUtils.getServiceParser();
            String defaultConfigJson = mapper.toJson(defaultConfig, DynamicConfiguration.class);
            jsonObjectResult = new JSONObject(defaultConfigJson);

            if (jsonObject.length() > 0) {
                Iterator<String> keys = jsonObject.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    if (jsonObject.get(key) != null) {
                        jsonObjectResult.put(key, jsonObject.get(key));
                    }
                }
            }
            jsonToString = jsonObjectResult.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonElement element = new JsonParser().parse(Objects.requireNonNull(jsonToString));
        finalJson = element.getAsJsonObject();
        return finalJson;
    }
}
