/*
 * Holds app settings read from a JSON configuration. Gson fills the annotated fields by key, and
 * any key left out keeps the default from its field initializer. Many of those defaults are read
 * from Android string and color resources through the application context. A parsed object is
 * published with setInstance and read back with getInstance, which returns a fresh all-defaults
 * object whenever none has been published. Getters turn raw values into usable forms: per-density
 * image picks, comma-separated id lists, hex colors with a white fallback, a sorted list of active
 * promotion banners and the sync-interval check in exceedsConfigInterval.
 */
package uy.com.tordevel.miantel.repository.api.model.apiconfig;

import android.graphics.Color;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateTimeException;
import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.date.DayOfWeek;
import uy.com.tordevel.core.utils.date.Time;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType;
import uy.com.tordevel.miantel.utils.ResUtils;
import uy.com.tordevel.miantel.utils.StringUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.hg.ktutils.library.extensions.StringExtensionsKt;

/**
 * Gson fills this class through its implicit no-argument constructor, so every field initializer
 * below runs first. A key present in the JSON then overwrites its field, and keys that are missing
 * keep the initializer value. Because of this, building even an empty instance needs
 * MiTordevelApplication.getContext() to be usable. It also means adding a field with a resource
 * default adds one more resource read to every construction.
 */
public class DynamicConfiguration {

    /**
     * The object last passed to setInstance, shared by every getInstance caller. It stays null
     * until setInstance runs.
     */
    private static DynamicConfiguration sInstance = null;

    /**
     * When nothing has been published, this builds and returns a new default object each time
     * without storing it. Two calls made before setInstance therefore give two distinct objects,
     * and changes made to one are not seen through the next call. Each of those constructions
     * reads every resource default again.
     */
    public static DynamicConfiguration getInstance() {
        return sInstance != null ? sInstance : new DynamicConfiguration();
    }

    /**
     * Replaces the shared object wholesale, so later getInstance calls see only the new values.
     * Passing null sends getInstance back to building fresh defaults on every call.
     */
    public static void setInstance(DynamicConfiguration config) {
        sInstance = config;
    }

    /**
     * Default of 1 when the key is absent. exceedsConfigInterval compares against this value only
     * when isSyncEnabled is false; otherwise syncInterval decides.
     */
    @SerializedName("intervalo_dias_llamada_api_user")
    private int intervalCallApiUser = 1;

    /**
     * There is no initializer here, so this stays null when the JSON omits the key, and readers
     * have to handle null. This class never compares it with anything.
     */
    @SerializedName("forzar_actualizacion_version")
    public String mandatoryVersion;

    /**
     * Like mandatoryVersion, this has no default and stays null when the key is missing.
     */
    @SerializedName("sugerir_actualizacion_version")
    public String suggestedVersion;

    /**
     * Kept as raw text and never parsed in this class, so any date format handling belongs to
     * whoever reads it.
     */
    @SerializedName("onboarding_fecha_forzar_visualizacion")
    public String onboardingForceViewDate;

    /**
     * Read only through getCommercialOfficeCatalog, which turns a null value into LOCAL_RESOURCE.
     */
    @SerializedName("locales_comerciales_catalogo")
    private String commercial_office_catalog;

    /**
     * Read only through getCommercialOfficeMapping, which applies the same null-to-LOCAL_RESOURCE
     * substitution as the catalog field.
     */
    @SerializedName("locales_comerciales_mapa")
    private String commercial_office_mapping;

    /**
     * The default comes from a string resource when the object is built. A JSON value replaces it
     * entirely.
     */
    @SerializedName("consumption_disclaimer_text")
    private String consumption_disclaimer_text = MiTordevelApplication.getContext().getString(R.string.consumption_disclaimer_default_text);

    /**
     * Filled the same way as the consumption disclaimer: resource text first, replaced by the JSON
     * value when the key is present.
     */
    @SerializedName("disclaimer_voz_ilimitada")
    private String disclaimer_voz_ilimitada = MiTordevelApplication.getContext().getString(R.string.disclaimer_voz_ilimitada);

    /**
     * A null field, whether never sent or sent as JSON null, comes back as the LOCAL_RESOURCE
     * sentinel, so callers can compare against that constant instead of checking for null. Any
     * other string, including the empty one, is passed through unchanged.
     */
    public String getCommercialOfficeCatalog() {
        return commercial_office_catalog == null ? LOCAL_RESOURCE : commercial_office_catalog;
    }

    public String getCommercialOfficeMapping() {
        return commercial_office_mapping == null ? LOCAL_RESOURCE : commercial_office_mapping;
    }

    public String getConsumption_disclaimer_text() {
        return consumption_disclaimer_text;
    }

    public String getDisclaimer_voz_ilimitada() {
        return disclaimer_voz_ilimitada;
    }

    /**
     * A public sentinel that callers compare with. A JSON value that happens to equal this text
     * cannot be told apart from a missing value.
     */
    public static final String LOCAL_RESOURCE = "LOCALE";
    /**
     * An int constant widened to 1.0f when assigned to the float opacity fields below.
     */
    private static final int OPAQUE = 1;

    /**
     * Promotion banner slots 1 to 12 share one shape: title, description, url, order, active flag
     * and five density-specific image urls. getPromotionBanners is the only reader. Adding a
     * thirteenth slot needs its fields, a matching image picker and its own block in
     * getPromotionBanners.
     */
    @SerializedName("promocion_banner_1_titulo")
    public String promotionTitleBanner1;

    /**
     * A primitive int, so it is 0 when the key is missing. It is passed unchanged as the order
     * argument of PromotionBanner, and slots that all keep 0 can only be ordered by what
     * PromotionBanner itself compares.
     */
    @SerializedName("promocion_banner_1_orden")
    public int promotionOrderBanner1;

    @SerializedName("promocion_banner_1_descripcion")
    public String promotionDescriptionBanner1;

    @SerializedName("promocion_banner_1_url")
    public String promotionUrlBanner1;

    /**
     * A primitive boolean, so it defaults to false. A slot appears in getPromotionBanners only
     * when the JSON sets this flag to true.
     */
    @SerializedName("promocion_banner_1_activo")
    public boolean promotionActiveBanner1;

    /**
     * One of the five image urls. getCorrectImageBanner1Url picks one of them by density, and an
     * image that was never sent is returned as null rather than replaced by another density.
     */
    @SerializedName("promocion_banner_1_imagen_xhdpi")
    public String promotionImageBanner1Xhdpi;

    @SerializedName("promocion_banner_1_imagen_hdpi")
    public String promotionImageBanner1Hdpi;

    @SerializedName("promocion_banner_1_imagen_mdpi")
    public String promotionImageBanner1Mdpi;

    @SerializedName("promocion_banner_1_imagen_xxhdpi")
    public String promotionImageBanner1Xxhdpi;

    @SerializedName("promocion_banner_1_imagen_xxxhdpi")
    public String promotionImageBanner1Xxxhdpi;

    /**
     * Keys are matched by their annotation name, not by their position in the class, so the
     * different field order inside each slot has no effect on parsing.
     */
    @SerializedName("promocion_banner_2_titulo")
    public String promotionTitleBanner2;

    @SerializedName("promocion_banner_2_descripcion")
    public String promotionDescriptionBanner2;

    @SerializedName("promocion_banner_2_url")
    public String promotionUrlBanner2;

    @SerializedName("promocion_banner_2_orden")
    public int promotionOrderBanner2;

    @SerializedName("promocion_banner_2_imagen_xhdpi")
    public String promotionImageBanner2Xhdpi;

    @SerializedName("promocion_banner_2_imagen_hdpi")
    public String promotionImageBanner2Hdpi;

    @SerializedName("promocion_banner_2_imagen_mdpi")
    public String promotionImageBanner2Mdpi;

    @SerializedName("promocion_banner_2_imagen_xxhdpi")
    public String promotionImageBanner2Xxhdpi;

    @SerializedName("promocion_banner_2_imagen_xxxhdpi")
    public String promotionImageBanner2Xxxhdpi;

    @SerializedName("promocion_banner_2_activo")
    public boolean promotionActiveBanner2;

    @SerializedName("promocion_banner_3_titulo")
    public String promotionTitleBanner3;

    @SerializedName("promocion_banner_3_descripcion")
    public String promotionDescriptionBanner3;

    @SerializedName("promocion_banner_3_url")
    public String promotionUrlBanner3;

    @SerializedName("promocion_banner_3_orden")
    public int promotionOrderBanner3;

    @SerializedName("promocion_banner_3_imagen_xhdpi")
    public String promotionImageBanner3Xhdpi;

    @SerializedName("promocion_banner_3_imagen_hdpi")
    public String promotionImageBanner3Hdpi;

    @SerializedName("promocion_banner_3_imagen_mdpi")
    public String promotionImageBanner3Mdpi;

    @SerializedName("promocion_banner_3_imagen_xxhdpi")
    public String promotionImageBanner3Xxhdpi;

    @SerializedName("promocion_banner_3_imagen_xxxhdpi")
    public String promotionImageBanner3Xxxhdpi;

    @SerializedName("promocion_banner_3_activo")
    public boolean promotionActiveBanner3;

    /**
     * From slot 4 onward the fields repeat the same layout as slot 1, each with its own numbered
     * key.
     */
    @SerializedName("promocion_banner_4_titulo")
    public String promotionTitleBanner4;

    @SerializedName("promocion_banner_4_activo")
    public boolean promotionActiveBanner4;

    @SerializedName("promocion_banner_4_descripcion")
    public String promotionDescriptionBanner4;

    @SerializedName("promocion_banner_4_url")
    public String promotionUrlBanner4;

    @SerializedName("promocion_banner_4_orden")
    public int promotionOrderBanner4;

    @SerializedName("promocion_banner_4_imagen_xhdpi")
    public String promotionImageBanner4Xhdpi;

    @SerializedName("promocion_banner_4_imagen_hdpi")
    public String promotionImageBanner4Hdpi;

    @SerializedName("promocion_banner_4_imagen_mdpi")
    public String promotionImageBanner4Mdpi;

    @SerializedName("promocion_banner_4_imagen_xxhdpi")
    public String promotionImageBanner4Xxhdpi;

    @SerializedName("promocion_banner_4_imagen_xxxhdpi")
    public String promotionImageBanner4Xxxhdpi;

    @SerializedName("promocion_banner_5_titulo")
    public String promotionTitleBanner5;

    @SerializedName("promocion_banner_5_activo")
    public boolean promotionActiveBanner5;

    @SerializedName("promocion_banner_5_descripcion")
    public String promotionDescriptionBanner5;

    @SerializedName("promocion_banner_5_url")
    public String promotionUrlBanner5;

    @SerializedName("promocion_banner_5_orden")
    public int promotionOrderBanner5;

    @SerializedName("promocion_banner_5_imagen_xhdpi")
    public String promotionImageBanner5Xhdpi;

    @SerializedName("promocion_banner_5_imagen_hdpi")
    public String promotionImageBanner5Hdpi;

    @SerializedName("promocion_banner_5_imagen_mdpi")
    public String promotionImageBanner5Mdpi;

    @SerializedName("promocion_banner_5_imagen_xxhdpi")
    public String promotionImageBanner5Xxhdpi;

    @SerializedName("promocion_banner_5_imagen_xxxhdpi")
    public String promotionImageBanner5Xxxhdpi;

    @SerializedName("promocion_banner_6_titulo")
    public String promotionTitleBanner6;

    @SerializedName("promocion_banner_6_activo")
    public boolean promotionActiveBanner6;

    @SerializedName("promocion_banner_6_descripcion")
    public String promotionDescriptionBanner6;

    @SerializedName("promocion_banner_6_url")
    public String promotionUrlBanner6;

    @SerializedName("promocion_banner_6_orden")
    public int promotionOrderBanner6;

    @SerializedName("promocion_banner_6_imagen_xhdpi")
    public String promotionImageBanner6Xhdpi;

    @SerializedName("promocion_banner_6_imagen_hdpi")
    public String promotionImageBanner6Hdpi;

    @SerializedName("promocion_banner_6_imagen_mdpi")
    public String promotionImageBanner6Mdpi;

    @SerializedName("promocion_banner_6_imagen_xxhdpi")
    public String promotionImageBanner6Xxhdpi;

    @SerializedName("promocion_banner_6_imagen_xxxhdpi")
    public String promotionImageBanner6Xxxhdpi;

    @SerializedName("promocion_banner_7_titulo")
    public String promotionTitleBanner7;

    @SerializedName("promocion_banner_7_activo")
    public boolean promotionActiveBanner7;

    @SerializedName("promocion_banner_7_descripcion")
    public String promotionDescriptionBanner7;

    @SerializedName("promocion_banner_7_url")
    public String promotionUrlBanner7;

    @SerializedName("promocion_banner_7_orden")
    public int promotionOrderBanner7;

    @SerializedName("promocion_banner_7_imagen_xhdpi")
    public String promotionImageBanner7Xhdpi;

    @SerializedName("promocion_banner_7_imagen_hdpi")
    public String promotionImageBanner7Hdpi;

    @SerializedName("promocion_banner_7_imagen_mdpi")
    public String promotionImageBanner7Mdpi;

    @SerializedName("promocion_banner_7_imagen_xxhdpi")
    public String promotionImageBanner7Xxhdpi;

    @SerializedName("promocion_banner_7_imagen_xxxhdpi")
    public String promotionImageBanner7Xxxhdpi;

    @SerializedName("promocion_banner_8_titulo")
    public String promotionTitleBanner8;

    @SerializedName("promocion_banner_8_activo")
    public boolean promotionActiveBanner8;

    @SerializedName("promocion_banner_8_descripcion")
    public String promotionDescriptionBanner8;

    @SerializedName("promocion_banner_8_url")
    public String promotionUrlBanner8;

    @SerializedName("promocion_banner_8_orden")
    public int promotionOrderBanner8;

    @SerializedName("promocion_banner_8_imagen_xhdpi")
    public String promotionImageBanner8Xhdpi;

    @SerializedName("promocion_banner_8_imagen_hdpi")
    public String promotionImageBanner8Hdpi;

    @SerializedName("promocion_banner_8_imagen_mdpi")
    public String promotionImageBanner8Mdpi;

    @SerializedName("promocion_banner_8_imagen_xxhdpi")
    public String promotionImageBanner8Xxhdpi;

    @SerializedName("promocion_banner_8_imagen_xxxhdpi")
    public String promotionImageBanner8Xxxhdpi;

    @SerializedName("promocion_banner_9_titulo")
    public String promotionTitleBanner9;

    @SerializedName("promocion_banner_9_activo")
    public boolean promotionActiveBanner9;

    @SerializedName("promocion_banner_9_descripcion")
    public String promotionDescriptionBanner9;

    @SerializedName("promocion_banner_9_url")
    public String promotionUrlBanner9;

    @SerializedName("promocion_banner_9_orden")
    public int promotionOrderBanner9;

    @SerializedName("promocion_banner_9_imagen_xhdpi")
    public String promotionImageBanner9Xhdpi;

    @SerializedName("promocion_banner_9_imagen_hdpi")
    public String promotionImageBanner9Hdpi;

    @SerializedName("promocion_banner_9_imagen_mdpi")
    public String promotionImageBanner9Mdpi;

    @SerializedName("promocion_banner_9_imagen_xxhdpi")
    public String promotionImageBanner9Xxhdpi;

    @SerializedName("promocion_banner_9_imagen_xxxhdpi")
    public String promotionImageBanner9Xxxhdpi;

    /**
     * Slots 10 to 12 follow the same pattern. Their numbered keys have two digits, and Gson
     * matches them exactly as written.
     */
    @SerializedName("promocion_banner_10_titulo")
    public String promotionTitleBanner10;

    @SerializedName("promocion_banner_10_activo")
    public boolean promotionActiveBanner10;

    @SerializedName("promocion_banner_10_descripcion")
    public String promotionDescriptionBanner10;

    @SerializedName("promocion_banner_10_url")
    public String promotionUrlBanner10;

    @SerializedName("promocion_banner_10_orden")
    public int promotionOrderBanner10;

    @SerializedName("promocion_banner_10_imagen_xhdpi")
    public String promotionImageBanner10Xhdpi;

    @SerializedName("promocion_banner_10_imagen_hdpi")
    public String promotionImageBanner10Hdpi;

    @SerializedName("promocion_banner_10_imagen_mdpi")
    public String promotionImageBanner10Mdpi;

    @SerializedName("promocion_banner_10_imagen_xxhdpi")
    public String promotionImageBanner10Xxhdpi;

    @SerializedName("promocion_banner_10_imagen_xxxhdpi")
    public String promotionImageBanner10Xxxhdpi;

    @SerializedName("promocion_banner_11_titulo")
    public String promotionTitleBanner11;

    @SerializedName("promocion_banner_11_activo")
    public boolean promotionActiveBanner11;

    @SerializedName("promocion_banner_11_descripcion")
    public String promotionDescriptionBanner11;

    @SerializedName("promocion_banner_11_url")
    public String promotionUrlBanner11;

    @SerializedName("promocion_banner_11_orden")
    public int promotionOrderBanner11;

    @SerializedName("promocion_banner_11_imagen_xhdpi")
    public String promotionImageBanner11Xhdpi;

    @SerializedName("promocion_banner_11_imagen_hdpi")
    public String promotionImageBanner11Hdpi;

    @SerializedName("promocion_banner_11_imagen_mdpi")
    public String promotionImageBanner11Mdpi;

    @SerializedName("promocion_banner_11_imagen_xxhdpi")
    public String promotionImageBanner11Xxhdpi;

    @SerializedName("promocion_banner_11_imagen_xxxhdpi")
    public String promotionImageBanner11Xxxhdpi;

    @SerializedName("promocion_banner_12_titulo")
    public String promotionTitleBanner12;

    @SerializedName("promocion_banner_12_activo")
    public boolean promotionActiveBanner12;

    @SerializedName("promocion_banner_12_descripcion")
    public String promotionDescriptionBanner12;

    @SerializedName("promocion_banner_12_url")
    public String promotionUrlBanner12;

    @SerializedName("promocion_banner_12_orden")
    public int promotionOrderBanner12;

    @SerializedName("promocion_banner_12_imagen_xhdpi")
    public String promotionImageBanner12Xhdpi;

    @SerializedName("promocion_banner_12_imagen_hdpi")
    public String promotionImageBanner12Hdpi;

    @SerializedName("promocion_banner_12_imagen_mdpi")
    public String promotionImageBanner12Mdpi;

    @SerializedName("promocion_banner_12_imagen_xxhdpi")
    public String promotionImageBanner12Xxhdpi;

    @SerializedName("promocion_banner_12_imagen_xxxhdpi")
    public String promotionImageBanner12Xxxhdpi;

    /**
     * The default is resource text. The JSON key name differs from the field name, so any rename
     * must keep the annotation unchanged.
     */
    @SerializedName("disclaimer_datos_fijos")
    public String disclaimer_internet_service = MiTordevelApplication.getContext().getString(R.string.disclaimer_default_internet_serice);

    /**
     * Form and theme colors are stored as strings. A color resource is read here with getString,
     * and the JSON may replace it with its own text. Nothing in this class parses these values, so
     * their format is whatever the consumer expects.
     */
    @SerializedName("color_fondo_formularios")
    public String colorFormBackground = MiTordevelApplication.getContext().getString(R.color.form_background);

    @SerializedName("color_boton_primario_formularios")
    public String colorFormPrimaryButton = MiTordevelApplication.getContext()
            .getString(R.color.form_primary_button);

    @SerializedName("color_boton_secundario_formularios")
    public String colorFormSecondaryButton = MiTordevelApplication.getContext()
            .getString(R.color.form_secondary_button);

    @SerializedName("color_texto_boton_formularios")
    public String colorFormButtonText = MiTordevelApplication.getContext()
            .getString(R.color.form_button_text);

    @SerializedName("color_input_formularios")
    public String colorFormInput = MiTordevelApplication.getContext().getString(R.color.form_input);

    @SerializedName("color_texto_formularios")
    public String colorFormText = MiTordevelApplication.getContext().getString(R.color.form_text);

    @SerializedName("color_links_formularios")
    public String colorFormLink = MiTordevelApplication.getContext().getString(R.color.form_link);

    /**
     * A theme color string taken from the primary color resource. The onboarding background
     * defaults further down read the same resource.
     */
    @SerializedName("color_principal")
    public String colorPrimary = MiTordevelApplication.getContext().getString(R.color.primary);

    @SerializedName("color_secundario")
    public String colorSecondary = MiTordevelApplication.getContext().getString(R.color.secondary);

    /**
     * Float opacity, 1.0 by default through OPAQUE. The JSON can send any float, and no range is
     * enforced here.
     */
    @SerializedName("opacidad_toolbar")
    public float opacityToolbar = OPAQUE;

    @SerializedName("color_de_destaque")
    public String colorAccent = MiTordevelApplication.getContext().getString(R.color.accent);

    @SerializedName("color_fondo_splash")
    public String colorSplashBackground = MiTordevelApplication.getContext()
            .getString(R.color.splash_background);

    @SerializedName("color_texto_primario_default")
    public String colorPrimaryTextDefault = MiTordevelApplication.getContext()
            .getString(R.color.primary_text);

    @SerializedName("color_texto_primario_oscuro")
    public String colorPrimaryTextDark = MiTordevelApplication.getContext()
            .getString(R.color.primary_text_dark);

    @SerializedName("color_texto_secundario_oscuro")
    public String colorSecondaryTextDark = MiTordevelApplication.getContext()
            .getString(R.color.secondary_text_dark);

    @SerializedName("color_texto_secundario_oscuro_claro")
    public String colorSecondaryTextLight = MiTordevelApplication.getContext()
            .getString(R.color.secondary_text_light);

    @SerializedName("color_texto_icono_toolbar")
    public String colorToolbarTextAndIcons = MiTordevelApplication.getContext()
            .getString(R.color.toolbar_icons);

    @SerializedName("color_fondo_general")
    public String colorGeneralBackground = MiTordevelApplication.getContext()
            .getString(R.color.color_background);

    @SerializedName("color_fondo_secundario")
    public String colorGeneralBackgroundSecondary = MiTordevelApplication.getContext()
            .getString(R.color.color_background_secondary);

    /**
     * The update dialog texts default to string resources. They are independent of
     * mandatoryVersion and suggestedVersion, which have no default at all.
     */
    @SerializedName("forzar_actualizacion_titulo")
    public String mandatoryVersionTitle = MiTordevelApplication.getContext()
            .getString(R.string.mandatory_version_error_title);

    @SerializedName("forzar_actualizacion_mensaje")
    public String mandatoryVersionMessage = MiTordevelApplication.getContext()
            .getString(R.string.mandatory_version_error_message);

    @SerializedName("sugerir_actualizacion_titulo")
    public String suggestedVersionTitle = MiTordevelApplication.getContext()
            .getString(R.string.suggested_version_warning_title);

    @SerializedName("sugerir_actualizacion_mensaje")
    public String suggestedVersionMessage = MiTordevelApplication.getContext()
            .getString(R.string.suggested_version_warning_message);

    /**
     * The welcome texts for the logged-in and anonymous states are separate keys, and each keeps
     * its own resource default.
     */
    @SerializedName("mensaje_bienvenida_logueado")
    public String loggedInWelcomeMessage = MiTordevelApplication.getContext()
            .getString(R.string.welcome_message_text_logged_in);

    @SerializedName("mensaje_bienvenida_anonimo")
    public String notLoggedInWelcomeMessage = MiTordevelApplication.getContext()
            .getString(R.string.welcome_message_text_not_logged_in);

    /**
     * Splash image urls for the mdpi to xxhdpi variants have no default and stay null until sent.
     * getCorrectSplashImageUrl chooses among them.
     */
    @SerializedName("imagen_splash_mdpi")
    public String splashImageMdpi;

    @SerializedName("imagen_splash_hdpi")
    public String splashImageHdpi;

    @SerializedName("imagen_splash_xhdpi")
    public String splashImageXhdpi;

    @SerializedName("imagen_splash_xxhdpi")
    public String splashImageXxhdpi;

    /**
     * Unlike the banner flags, the onboarding flags default to true, so a JSON without the key
     * still leaves the image marked active.
     */
    @SerializedName("imagen_onboarding_1_activa")
    public boolean onboardingImage1Active = true;

    /**
     * Onboarding background colors 1 to 3 default to the primary color resource. Number 4 defaults
     * to white.
     */
    @SerializedName("color_fondo_onboarding_1")
    public String colorOnboarding1 = MiTordevelApplication.getContext().getString(R.color.primary);

    @SerializedName("imagen_onboarding_1_mdpi")
    public String onboardingImage1Mdpi;

    @SerializedName("imagen_onboarding_1_hdpi")
    public String onboardingImage1Hdpi;

    @SerializedName("imagen_onboarding_1_xhdpi")
    public String onboardingImage1Xhdpi;

    @SerializedName("imagen_onboarding_1_xxhdpi")
    public String onboardingImage1Xxhdpi;

    /**
     * The keys for images 1 and 2 use the spelling xxxxhdpi, while images 3 and 4 use xxxhdpi.
     * Gson matches each key exactly as written.
     */
    @SerializedName("imagen_onboarding_1_xxxxhdpi")
    public String onboardingImage1Xxxhdpi;

    @SerializedName("imagen_onboarding_2_activa")
    public boolean onboardingImage2Active = true;

    @SerializedName("color_fondo_onboarding_2")
    public String colorOnboarding2 = MiTordevelApplication.getContext().getString(R.color.primary);

    @SerializedName("imagen_onboarding_2_mdpi")
    public String onboardingImage2Mdpi;

    @SerializedName("imagen_onboarding_2_hdpi")
    public String onboardingImage2Hdpi;

    @SerializedName("imagen_onboarding_2_xhdpi")
    public String onboardingImage2Xhdpi;

    @SerializedName("imagen_onboarding_2_xxhdpi")
    public String onboardingImage2Xxhdpi;

    @SerializedName("imagen_onboarding_2_xxxxhdpi")
    public String onboardingImage2Xxxhdpi;

    @SerializedName("imagen_onboarding_3_activa")
    public boolean onboardingImage3Active = true;

    @SerializedName("color_fondo_onboarding_3")
    public String colorOnboarding3 = MiTordevelApplication.getContext().getString(R.color.primary);

    @SerializedName("imagen_onboarding_3_mdpi")
    public String onboardingImage3Mdpi;

    @SerializedName("imagen_onboarding_3_hdpi")
    public String onboardingImage3Hdpi;

    @SerializedName("imagen_onboarding_3_xhdpi")
    public String onboardingImage3Xhdpi;

    @SerializedName("imagen_onboarding_3_xxhdpi")
    public String onboardingImage3Xxhdpi;

    /**
     * Image 3 uses the xxxhdpi key spelling, unlike images 1 and 2.
     */
    @SerializedName("imagen_onboarding_3_xxxhdpi")
    public String onboardingImage3Xxxhdpi;

    @SerializedName("imagen_onboarding_4_activa")
    public boolean onboardingImage4Active = true;

    /**
     * The only onboarding background that defaults to the white color resource instead of the
     * primary one.
     */
    @SerializedName("color_fondo_onboarding_4")
    public String colorOnboarding4 = MiTordevelApplication.getContext().getString(R.color.white);

    @SerializedName("imagen_onboarding_4_mdpi")
    public String onboardingImage4Mdpi;

    @SerializedName("imagen_onboarding_4_hdpi")
    public String onboardingImage4Hdpi;

    @SerializedName("imagen_onboarding_4_xhdpi")
    public String onboardingImage4Xhdpi;

    @SerializedName("imagen_onboarding_4_xxhdpi")
    public String onboardingImage4Xxhdpi;

    @SerializedName("imagen_onboarding_4_xxxhdpi")
    public String onboardingImage4Xxxhdpi;

    /**
     * A plain count that defaults to 0. getPromotionBanners sizes its list from the active flags,
     * not from this value.
     */
    @SerializedName("cantidad_banners_promo")
    public int cantidadBannersPromo = 0;

    /**
     * Plain integer sizes, 15 and 16 by default. This class attaches no unit to them.
     */
    @SerializedName("disclaimer_font_size")
    public int disclaimerFontSize = 15;

    @SerializedName("detail_consumption_font_size")
    public int detailConsumptionFontSize = 16;

    /**
     * The success and error color strings keep their resource defaults until the JSON overrides
     * them.
     */
    @SerializedName("color_exito")
    public String colorSuccess = MiTordevelApplication.getContext().getString(R.color.success);

    @SerializedName("color_error")
    public String colorError = MiTordevelApplication.getContext().getString(R.color.error);

    @SerializedName("color_principal_oscuro")
    public String colorPrimaryDark = MiTordevelApplication.getContext()
            .getString(R.color.colorPrimaryDark);

    /**
     * A second float opacity, also 1.0 by default. It is stored with no bounds check.
     */
    @SerializedName("opacidad_fondo_general")
    public float opacityGeneralBackground = OPAQUE;

    @SerializedName("color_borde")
    public String colorBorder = MiTordevelApplication.getContext().getString(R.color.borders);

    @SerializedName("color_fondo_componente")
    public String colorComponentBackground = MiTordevelApplication.getContext()
            .getString(R.color.component_background);

    @SerializedName("imagen_splash_xxxhdpi")
    public String splashImageXxxhdpi;

    /**
     * Picks one splash url from the density code returned by ViewUtils.getScreenDensity. For
     * example, 13 gives splashImageHdpi, and both 30 and 40 give splashImageXxhdpi. The chosen
     * field is returned even when it is null; nothing falls back to another density.
     */
    public String getCorrectSplashImageUrl() {

        // The density is read again on every call, so the result follows whatever ViewUtils
        // reports at that moment.
        switch (ViewUtils.getScreenDensity()) {

            // Codes 7 and 10 both map to the mdpi field, and codes 13 and 15 both map to hdpi.
            case 7:

                return splashImageMdpi;

            case 10:

                return splashImageMdpi;

            case 13:

                return splashImageHdpi;

            case 15:

                return splashImageHdpi;

            case 20:

                return splashImageXhdpi;

            case 30:

                return splashImageXxhdpi;

            case 40:

                return splashImageXxhdpi;

            // Any code not listed, for example 25, falls through to the xhdpi field.
            default:

                return splashImageXhdpi;
        }
    }

    /**
     * Uses the same code table as the splash picker, except that code 40 selects the xxxhdpi
     * field. The default again returns the xhdpi field.
     */
    public String getCorrectOnboardingImage1Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return onboardingImage1Mdpi;

            case 10:

                return onboardingImage1Mdpi;

            case 13:

                return onboardingImage1Hdpi;

            case 15:

                return onboardingImage1Hdpi;

            case 20:

                return onboardingImage1Xhdpi;

            case 30:

                return onboardingImage1Xxhdpi;

            case 40:

                return onboardingImage1Xxxhdpi;

            default:

                return onboardingImage1Xhdpi;
        }
    }

    /**
     * The same table applied to onboarding image 2.
     */
    public String getCorrectOnboardingImage2Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return onboardingImage2Mdpi;

            case 10:

                return onboardingImage2Mdpi;

            case 13:

                return onboardingImage2Hdpi;

            case 15:

                return onboardingImage2Hdpi;

            case 20:

                return onboardingImage2Xhdpi;

            case 30:

                return onboardingImage2Xxhdpi;

            case 40:

                return onboardingImage2Xxxhdpi;

            default:

                return onboardingImage2Xhdpi;
        }
    }

    /**
     * The same table applied to onboarding image 3.
     */
    public String getCorrectOnboardingImage3Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return onboardingImage3Mdpi;

            case 10:

                return onboardingImage3Mdpi;

            case 13:

                return onboardingImage3Hdpi;

            case 15:

                return onboardingImage3Hdpi;

            case 20:

                return onboardingImage3Xhdpi;

            case 30:

                return onboardingImage3Xxhdpi;

            case 40:

                return onboardingImage3Xxxhdpi;

            default:

                return onboardingImage3Xhdpi;
        }
    }

    /**
     * The same table applied to onboarding image 4.
     */
    public String getCorrectOnboardingImage4Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return onboardingImage4Mdpi;

            case 10:

                return onboardingImage4Mdpi;

            case 13:

                return onboardingImage4Hdpi;

            case 15:

                return onboardingImage4Hdpi;

            case 20:

                return onboardingImage4Xhdpi;

            case 30:

                return onboardingImage4Xxhdpi;

            case 40:

                return onboardingImage4Xxxhdpi;

            default:

                return onboardingImage4Xhdpi;
        }
    }

    /**
     * These image urls default to empty strings, so their getters return text rather than null
     * when the key is missing.
     */
    @SerializedName("imagen_disney")
    private String disneyImage = "";

    @SerializedName("imagen_banner_disney")
    private String disneyBannerImage = "";

    /**
     * A comma-separated list of plan ids. parseList splits it in getDisneyCommonPlans, and
     * serviceIsDisneyPlan joins it with annualDisneyPlans before splitting.
     */
    @SerializedName("ids_plan_disney")
    private String disneyPlanIds = "";

    /**
     * This initializer calls the private getString helper below. That works during construction
     * because the helper only reads the application context and never touches instance fields.
     */
    @SerializedName("titulo_suscripcion_abya")
    private String abyaSubscriptionTitle = getString(R.string.abya_subscription_title);

    @SerializedName("descripcion_suscripcion_abya")
    private String abyaSubscriptionDescription = getString(R.string.abya_subscription_description);

    @SerializedName("descripcion_suscripcion_abya_con_pin")
    private String abyaSubscriptionDescriptionWithPin = getString(R.string.abya_subscription_description_with_pin);

    @SerializedName("url_canje_abya")
    private String abyaUrlWeb = "";

    @SerializedName("descripcion_suscripcion_comboplus_activa")
    private String comboplusActiveDescription = getString(R.string.comboplus_active_description) + "@SUBJECT_ID";

    @SerializedName("comentario_ticket_suscripcion")
    private String comboplusTicketComment = getString(R.string.comboplus_ticket_comment) + "@SUBJECT_ID";

    @SerializedName("titulo_adicional_disney_premium")
    private String disneyPremiumTitle = "";

    @SerializedName("titulo_adicional_disney_estandar")
    private String disneyStandardTitle = "";

    @SerializedName("descripcion_adicional_disney_premium")
    private String disneyPremiumDescription = "";

    @SerializedName("descripcion_adicional_disney_estandar")
    private String disneyStandardDescription = "";

    @SerializedName("link_terminosycondiciones_disney")
    private String disneyTerms = "";

    @SerializedName("adicional_disney_premium_id_oferta")
    private String disneyPremiumOfferId = "";

    @SerializedName("adicional_disney_estandar_id_oferta")
    private String disneyStandardOfferId = "";

    /**
     * Defaults to an empty string, while the premium counterpart has a literal default.
     * getDisneyAdditionalInternetActivationIdByType returns this value only for the STANDARD type.
     */
    @SerializedName("disney_activacion_adicional_estandar_internet_id")
    private String disneyStandarAdditionalInternetActiviationId = "";

    /**
     * A literal identifier default, returned unchanged by getDisneyAssetId.
     */
    @SerializedName("disney_asset_id")
    private String disneyAssetId = "dam:icon:icon-star-plus";

    /**
     * A primitive flag that is true unless the JSON sends false.
     */
    @SerializedName("cambio_plan_disney_habilitar")
    private boolean disneyUpgradeAvailable = true;

    /**
     * A comma-separated list read through getPromotionDisneyPlans and serviceInDisneyPromotion.
     */
    @SerializedName("ids_plan_disney_promo")
    private String promoDisneyPlanIds = "";

    @SerializedName("url_creacion_cuenta_lua")
    private String accountCreationUrl = "";

    @SerializedName("descripcion_suscripcion_starplus_promo")
    private String disneyPromoSubscriptionDescription = getString(R.string.starplus_subscription_promo_description);

    @SerializedName("descripcion_suscripcion_starplus_recarga")
    private String disneyRechargeSubscriptionDescription = getString(R.string.starplus_subscription_promo_description);

    /**
     * A comma-separated id list. getAbyaPlans splits it, and getPlanAbyaIds returns the raw text.
     */
    @SerializedName("ids_plan_abya")
    private String planAbyaIds = "";

    @SerializedName("titulo_banner_abya")
    private String bannerAbyaTitle = getString(R.string.abya_banner_title);

    @SerializedName("imagen_banner_abya")
    private String bannerAbyaImage = "";

    @SerializedName("imagen_abya")
    private String abyaImage = "";

    /**
     * Stored as hex text and turned into an int by getBannerAbyaTextColor through parseColor. The
     * literal default parses to that same color.
     */
    @SerializedName("color_texto_banner_abya")
    private String bannerAbyaTextColor = "#282473";

    /**
     * A literal default offer id that the JSON can override. It is returned unchanged by
     * getAbyaOfferId.
     */
    @SerializedName("id_oferta_promo_abya")
    private String abyaOfferId = "mdm:prdoff:id:7869";

    @SerializedName("link_terminosycondiciones_abya")
    private String abyaTerms = "";

    /**
     * A comma-separated list. It feeds getAnnualDisneyPlans and is also joined into
     * serviceIsDisneyPlan.
     */
    @SerializedName("ids_plan_disney_anual")
    private String annualDisneyPlans = "";

    @SerializedName("disney_activacion_anual_product_id")
    private String annualDisneyActivationProduct = "combo_plus_datos_contrato_a_1_año";

    @SerializedName("disney_activacion_promo_product_id")
    private String promoDisneyActivationProduct = "combo_mes_gratis_tordevel";

    @SerializedName("titulo_banner_adicional_disney")
    private String additionalDisneyBannerTitle = getString(R.string.additional_banner_title);

    /**
     * Both banner colors have hex literals as defaults, so parseColor gives those colors, not its
     * white fallback, when the keys are absent.
     */
    @SerializedName("color_texto_banner_adicional_disney")
    private String additionalDisneyBannerTextColor = "#182853";

    @SerializedName("color_fondo_banner_adicional_disney")
    private String additionalDisneyBannerBackgroundColor = "#ffffff";

    /**
     * The processing and exit-confirmation messages default to resource text.
     */
    @SerializedName("mensaje_procesando_adicional_disney")
    private String disneyAdditionalProcessingMessage = getString(R.string.additional_processing_msg);

    @SerializedName("mensaje_confirmacion_salir_adicional_disney")
    private String disneyAdditionalExitConfirmationMessage = getString(R.string.additional_exit_confirmation_msg);

    /**
     * The mobile and premium internet activation ids default to literals. The premium internet id
     * is also the fallback for UNKNOWN in the type switch below.
     */
    @SerializedName("disney_activacion_adicional_movil_id")
    private String disneyAdditionalMobileActivationId = "combo_plus_adicional_movil";

    @SerializedName("disney_activacion_adicional_internet_id")
    private String disneyPremiumAdditionalInternetActivationId = "combo_plus_adicional_datos";

    @SerializedName("mensaje_procesando_migracion_servicios")
    private String processingMigrationServicesMessage = "";

    @SerializedName("mensaje_confirmacion_migracion_servicios")
    private String confirmationMigrationServicesMessage = "";

    @SerializedName("mensaje_error_migracion_servicios")
    private String errorMigrationServicesMessage = "";

    /**
     * The retry interval and maximum retry count are kept as text. Their getters turn any text
     * that tryParseInt cannot read into 0.
     */
    @SerializedName("tiempo_reintentos_consulta_migracion_servicios")
    private String migrationServicesRetryInterval = "";

    @SerializedName("max_reintentos_consulta_migracion_servicios")
    private String maxMigrationServicesRetryAttempts = "";

    @SerializedName("mensaje_home_migracion_no_finalizada")
    private String migrationHomeMessageNotCompleted = "";

    @SerializedName("mensaje_operacion_roaming_no_soportada")
    private String messageRoamingNotSupport = "";

    @SerializedName("pagina_error_eliminar_cuenta_tuid")
    private String deleteTuIdAccountErrorPathUrl = "";

    /**
     * A comma-separated list exposed only split, through getPymeClassifications.
     */
    @SerializedName("clasificaciones_paquetes_pymes")
    private String pymesClassifications = "";

    /**
     * Has no default and stays null unless sent.
     */
    @SerializedName("dfp_banners_url_pref")
    private String mDfpBannersUrlPref;

    /**
     * The affinity campaign is off unless the JSON sets this flag. The image urls below default to
     * null, and the text fields default to empty strings.
     */
    @SerializedName("afinidad_habilitar")
    private boolean enableAffinity = false;

    @SerializedName("afinidad_imagen_portada")
    private String urlImageCoverAffinity = null;

    @SerializedName("afinidad_url_terminos_condiciones")
    private String urlTermsAndConditionsAffinity = null;

    @SerializedName("afinidad_titulo_campania")
    private String tituloCampaignAffinity = "";

    @SerializedName("afinidad_descripcion_campania")
    private String descriptionCampaignAffinity = "";

    /**
     * Returned as raw text. No date parsing happens here.
     */
    @SerializedName("afinidad_cupon_fecha")
    private String dateCouponAffinity = "";

    @SerializedName("afinidad_cupon_disclaimer")
    private String disclaimerCouponAffinity = "";

    @SerializedName("afinidad_imagen_card")
    private String urlImageCard = null;

    /**
     * The recurrent campaign settings below feed getDateRecurrentCampaing: a day number, a time of
     * day and a lead time in hours.
     */
    @SerializedName("afinidad_recurrente_habilitar")
    private boolean enableRecurrentAffinity = false;

    /**
     * Defaults to 24. It is returned unchanged, and this class does not use it in any calculation.
     */
    @SerializedName("afinidad_recurrente_horas_previas")
    private int previousHoursRecurrentAffinity = 24;

    /**
     * Converted by DayOfWeek.of in getDayOfCampaingRecurrentAffinity. A value that call rejects
     * with DateTimeException gives MONDAY instead of failing.
     */
    @SerializedName("afinidad_recurrente_dia")
    private int dayOfCampaingRecurrentAffinity = 1;

    /**
     * Time-of-day text, parsed by getHourRecurrentAffinity through DateUtils.parseShortTime. Text
     * that fails to parse leaves a default Time.
     */
    @SerializedName("afinidad_recurrente_hora")
    private String hourRecurrentAffinity = "00:00";

    @SerializedName("afinidad_imagen_countdown")
    private String imageCountDownAffinity = null;

    /**
     * The countdown colors default to platform black and white, turned into strings by
     * ViewUtils.getColor. Their getters return the strings as they are, unlike the banner colors,
     * which go through parseColor.
     */
    @SerializedName("afinidad_color_fondo_countdown")
    private String backgroundColorCountDownAffinity = ViewUtils.getColor(MiTordevelApplication.getContext(),
            android.R.color.black);

    @SerializedName("afinidad_color_fuente_countdown")
    private String textColorCountDownAffinity = ViewUtils.getColor(MiTordevelApplication.getContext(),
            android.R.color.white);

    @SerializedName("afinidad_imagen_portada_grande")
    private String imageCoverBigAffinity = null;

    /**
     * Returns the split pieces of pymesClassifications. A new array is built on every call.
     */
    public String[] getPymeClassifications() {
        return parseList(pymesClassifications);
    }

    /**
     * Each consumption disclaimer defaults to its own string resource. The prepaid consumption
     * disclaimer and the additional mobile prepaid disclaimer start from the same resource.
     */
    @SerializedName("disclaimer_consumo_adicional_internet_sin_limite")
    private String disclaimerAdditionalInternetUnlimited = getString(R.string.text_alert_internet_unlimited_consumption);

    @SerializedName("disclaimer_consumo_adicional_internet_con_limite")
    private String disclaimerAdditionalInternetLimited = getString(R.string.text_alert_internet_limited_consumption);

    @SerializedName("disclaimer_consumo_prepago")
    private String disclaimerConsumptionPrepaid = getString(R.string.text_alert_prepaid_consumption);

    @SerializedName("disclaimer_consumo_adicional_movil_sin_limite")
    private String disclaimerAdditionalMobileUnlimited = getString(R.string.text_alert_unlimited_consumption);

    @SerializedName("disclaimer_consumo_adicional_movil_con_limite")
    private String disclaimerAdditionalMobileLimited = getString(R.string.text_alert_limited_consumption);

    @SerializedName("disclaimer_consumo_adicional_movil_prepago")
    private String disclaimerAdditionalMobilePrepaid = getString(R.string.text_alert_prepaid_consumption);

    /**
     * A literal url default that the JSON may override. getSuspendedServicesInfoMobileUrl returns
     * it unchanged.
     */
    @SerializedName("url_info_servicios_bloqueados")
    private String suspendedServicesInfoMobileUrl = "https://www.operator.example/personas-y-hogares/novedades/regimen-activo-especial-para-servicios-de-telefonia-movil";

    @SerializedName("url_info_servicios_fijo_bloqueados")
    private String suspendedServicesFixedInfoUrl = "https://www.operator.example/personas-y-hogares/novedades/regimen-activo-especial-para-servicios-de-telefonia-fija-datos";

    // 20 segundos de timeout por defecto
    @SerializedName("timeout_api")
    private int apiTimeout = 20000;

    /**
     * An int flag rather than a boolean. isSyncEnabled treats only exactly 1 as on, so 0, 2 or -1
     * all mean off.
     */
    @SerializedName("sincronizacion_habilitar")
    private int syncEnabled = 1;

    /**
     * Defaults to 12. exceedsConfigInterval compares it with the hour difference when sync is on.
     */
    @SerializedName("sincronizacion_intervalo")
    private long syncInterval = 12;

    /**
     * The roaming and wifi help texts default to string resources.
     */
    @SerializedName("roaming_estado_servicio_texto")
    private String roamingStateServiceText = getString(R.string.text_roaming_help);

    @SerializedName("aviso_cambio_contrasena_wifi")
    private String warningChangeWifiPasswordText = getString(R.string.text_warning_change_password);

    @SerializedName("ayuda_cambio_contrasena_wifi")
    private String helpChangeWifiPasswordText = getString(R.string.text_help_change_password);

    /**
     * This flag and the ones that follow default to true or false as written, and the getters
     * return them unchanged.
     */
    @SerializedName("migracion_tuid_habilitar")
    private boolean tuIdMigrationEnabled = true;

    @SerializedName("ayuda_saldo_boomerang_titulo")
    private String helpTitlePromoBoomerang = getString(R.string.title_help_promo_boomerang);

    @SerializedName("ayuda_saldo_boomerang_cl")
    private String helpPromoBoomerangCL = getString(R.string.help_promo_boomerang_cl);

    @SerializedName("ayuda_saldo_boomerang_sl")
    private String helpPromoBoomerangSL = getString(R.string.help_promo_boomerang_sl);

    @SerializedName("ayuda_saldo_boomerang_vigencia")
    private String helpPromoBoomerangValid = "";

    /**
     * A literal default name that the JSON may override.
     */
    @SerializedName("encuesta_nombre")
    private String pollName = "encuesta_satisfaccion_miantel";

    @SerializedName("ayuda_financiacion_deuda")
    private String financingInformationText = getString(R.string.financing_help_default_text);

    @SerializedName("ayuda_bloqueo_movil")
    private String blockInformationText = getString(R.string.block_number_help_text);

    /**
     * A boxed Boolean. getFinancingDebtServiceEnable unboxes it, so the value must not be null
     * when that getter runs.
     */
    @SerializedName("financiacion_deuda_habilitar")
    private Boolean financingDebtServiceEnable = true;

    /**
     * An integer threshold, 67 by default. Its getter returns it unchanged, and no comparison
     * happens in this class.
     */
    @SerializedName("version_minima_chrome_para_antelpagos")
    private int minimumPaymentsChromeVersion = 67;

    @SerializedName("status_service_initiated")
    private String statusServiceInitiated = getString(R.string.status_service_initiated);

    @SerializedName("status_service_initiated_prepaid")
    private String statusServiceInitiatedPrepaid = getString(R.string.status_service_initiated_prepaid);

    /**
     * The poll is off by default, and its banner location defaults to an empty string.
     */
    @SerializedName("encuesta_habilitar")
    private boolean isPollEnable = false;

    @SerializedName("banner_imagen_encuesta")
    private String pollBannerLocation = "";

    @SerializedName("recargas_habilitar")
    private boolean rechargeServiceEnabled = true;

    @SerializedName("falla_mayor_mensaje")
    private String messageMajorFault = getString(R.string.message_major_fault);

    @SerializedName("promociones_webstore_habilitar")
    private boolean promotionsEnabled = true;

    /**
     * A literal url default and an enable flag that is true by default. Both are returned
     * unchanged.
     */
    @SerializedName("consulta_cambio_router_url")
    private String url_change_router = "https://aplicaciones.operator.example/registros/form/evento.jsf?nombre=ont";

    @SerializedName("consulta_cambio_router_habilitar")
    private boolean isRouterEnabled = true;

    /**
     * Two literal url defaults plus their enable flag, all overridable from the JSON.
     */
    @SerializedName("url_consulta_no_llame")
    private String url_dont_call_check_status = "https://www.gub.uy/tramites/consulta-registro-nacional-no-llame";

    @SerializedName("url_info_no_llame")
    private String url_dont_call_info = "https://www.gub.uy/unidad-reguladora-servicios-comunicaciones/institucional/preguntas-frecuentes/registro-nacional-llame";

    @SerializedName("no_llame_habilitar")
    private boolean enableDontCall = true;

    /**
     * Four product ids with literal defaults, each returned unchanged by its getter.
     */
    @SerializedName("starplus_mobile_id")
    private String disneyMobileId = "star_plus_movil";

    @SerializedName("starplus_internet_id")
    private String disneyPremiumInternetId = "star_plus_datos";

    @SerializedName("recharge_starplus_mobile_id")
    private String disneyRechargeMobileId = "recarga_ocasional_star_movil";

    @SerializedName("recharge_starplus_internet_id")
    private String disneyRechargeInternetId = "recarga_ocasional_star_fijo";

    /**
     * The activation and recharge banner titles default to the same resource; the promo title has
     * its own.
     */
    @SerializedName("titulo_banner_activacion_disney")
    private String disneyActivationBannerTitle = getString(R.string.disney_banner_title);

    @SerializedName("titulo_banner_activacion_disney_recarga")
    private String disneyRechargeBannerTitle = getString(R.string.disney_banner_title);

    @SerializedName("titulo_banner_activacion_disney_promo")
    private String disneyPromoBannerTitle = getString(R.string.disney_banner_title_promo);

    @SerializedName("mensaje_usuario_no_conincide_starplus")
    private String disneyUserNotMatchMessage = getString(R.string.disney_user_not_match_msg);

    @SerializedName("titulo_banner_cambio_plan_disney")
    private String planUpgradeBannerTitle = getString(R.string.plan_upgrade_banner_title);

    /**
     * Has no default and stays null unless the JSON sends it.
     */
    @SerializedName("titulo_banner_actualizacion_disney")
    private String disneyUpdateBannerTitle;

    /**
     * Splits planAbyaIds with parseList. abyaAvailable checks service ids against this result.
     */
    public String[] getAbyaPlans() {
        return parseList(planAbyaIds);
    }

    public String getAbyaOfferId() {
        return abyaOfferId;
    }

    public String getAbyaUrlWeb() {
        return abyaUrlWeb;
    }

    @SerializedName("color_texto_banner_starplus")
    private String disneyBannerTextColor = "#182853";

    @SerializedName("color_fondo_banner_starplus")
    private String disneyBannerBackgroundColor = "#ffffff";

    /**
     * Has no default, so parseList receives null when the key is absent. What happens then depends
     * on StringUtils.trimAll.
     */
    @SerializedName("ids_plan_disney_adicional")
    private String additionalDisneyPlanIds;

    /**
     * The image and banner image for this feature have no default and are null unless sent.
     */
    @SerializedName("imagen_adicional_disney")
    private String additionalDisneyImage;

    /**
     * Used only by getPromotionBanners. It uses the same density table as the onboarding pickers:
     * 7 and 10 give mdpi, 13 and 15 give hdpi, 20 gives xhdpi, 30 gives xxhdpi, 40 gives xxxhdpi
     * and anything else gives xhdpi.
     */
    private String getCorrectImageBanner1Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner1Mdpi;

            case 10:

                return promotionImageBanner1Mdpi;

            case 13:

                return promotionImageBanner1Hdpi;

            case 15:

                return promotionImageBanner1Hdpi;

            case 20:

                return promotionImageBanner1Xhdpi;

            case 30:

                return promotionImageBanner1Xxhdpi;

            case 40:

                return promotionImageBanner1Xxxhdpi;

            default:

                return promotionImageBanner1Xhdpi;
        }
    }

    /**
     * The slot 2 copy of the density table.
     */
    private String getCorrectImageBanner2Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner2Mdpi;

            case 10:

                return promotionImageBanner2Mdpi;

            case 13:

                return promotionImageBanner2Hdpi;

            case 15:

                return promotionImageBanner2Hdpi;

            case 20:

                return promotionImageBanner2Xhdpi;

            case 30:

                return promotionImageBanner2Xxhdpi;

            case 40:

                return promotionImageBanner2Xxxhdpi;

            default:

                return promotionImageBanner2Xhdpi;
        }
    }

    /**
     * The slot 3 copy of the density table.
     */
    private String getCorrectImageBanner3Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner3Mdpi;

            case 10:

                return promotionImageBanner3Mdpi;

            case 13:

                return promotionImageBanner3Hdpi;

            case 15:

                return promotionImageBanner3Hdpi;

            case 20:

                return promotionImageBanner3Xhdpi;

            case 30:

                return promotionImageBanner3Xxhdpi;

            case 40:

                return promotionImageBanner3Xxxhdpi;

            default:

                return promotionImageBanner3Xhdpi;
        }
    }

    /**
     * The slot 4 copy of the density table.
     */
    private String getCorrectImageBanner4Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner4Mdpi;

            case 10:

                return promotionImageBanner4Mdpi;

            case 13:

                return promotionImageBanner4Hdpi;

            case 15:

                return promotionImageBanner4Hdpi;

            case 20:

                return promotionImageBanner4Xhdpi;

            case 30:

                return promotionImageBanner4Xxhdpi;

            case 40:

                return promotionImageBanner4Xxxhdpi;

            default:

                return promotionImageBanner4Xhdpi;
        }
    }

    /**
     * The slot 5 copy of the density table.
     */
    private String getCorrectImageBanner5Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner5Mdpi;

            case 10:

                return promotionImageBanner5Mdpi;

            case 13:

                return promotionImageBanner5Hdpi;

            case 15:

                return promotionImageBanner5Hdpi;

            case 20:

                return promotionImageBanner5Xhdpi;

            case 30:

                return promotionImageBanner5Xxhdpi;

            case 40:

                return promotionImageBanner5Xxxhdpi;

            default:

                return promotionImageBanner5Xhdpi;
        }
    }

    /**
     * The slot 6 copy of the density table.
     */
    private String getCorrectImageBanner6Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner6Mdpi;

            case 10:

                return promotionImageBanner6Mdpi;

            case 13:

                return promotionImageBanner6Hdpi;

            case 15:

                return promotionImageBanner6Hdpi;

            case 20:

                return promotionImageBanner6Xhdpi;

            case 30:

                return promotionImageBanner6Xxhdpi;

            case 40:

                return promotionImageBanner6Xxxhdpi;

            default:

                return promotionImageBanner6Xhdpi;
        }
    }

    /**
     * The slot 7 copy of the density table.
     */
    private String getCorrectImageBanner7Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner7Mdpi;

            case 10:

                return promotionImageBanner7Mdpi;

            case 13:

                return promotionImageBanner7Hdpi;

            case 15:

                return promotionImageBanner7Hdpi;

            case 20:

                return promotionImageBanner7Xhdpi;

            case 30:

                return promotionImageBanner7Xxhdpi;

            case 40:

                return promotionImageBanner7Xxxhdpi;

            default:

                return promotionImageBanner7Xhdpi;
        }
    }

    /**
     * The slot 8 copy of the density table.
     */
    private String getCorrectImageBanner8Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner8Mdpi;

            case 10:

                return promotionImageBanner8Mdpi;

            case 13:

                return promotionImageBanner8Hdpi;

            case 15:

                return promotionImageBanner8Hdpi;

            case 20:

                return promotionImageBanner8Xhdpi;

            case 30:

                return promotionImageBanner8Xxhdpi;

            case 40:

                return promotionImageBanner8Xxxhdpi;

            default:

                return promotionImageBanner8Xhdpi;
        }
    }

    /**
     * The slot 9 copy of the density table.
     */
    private String getCorrectImageBanner9Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner9Mdpi;

            case 10:

                return promotionImageBanner9Mdpi;

            case 13:

                return promotionImageBanner9Hdpi;

            case 15:

                return promotionImageBanner9Hdpi;

            case 20:

                return promotionImageBanner9Xhdpi;

            case 30:

                return promotionImageBanner9Xxhdpi;

            case 40:

                return promotionImageBanner9Xxxhdpi;

            default:

                return promotionImageBanner9Xhdpi;
        }
    }

    /**
     * The slot 10 copy of the density table.
     */
    private String getCorrectImageBanner10Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner10Mdpi;

            case 10:

                return promotionImageBanner10Mdpi;

            case 13:

                return promotionImageBanner10Hdpi;

            case 15:

                return promotionImageBanner10Hdpi;

            case 20:

                return promotionImageBanner10Xhdpi;

            case 30:

                return promotionImageBanner10Xxhdpi;

            case 40:

                return promotionImageBanner10Xxxhdpi;

            default:

                return promotionImageBanner10Xhdpi;
        }
    }

    /**
     * The slot 11 copy of the density table.
     */
    private String getCorrectImageBanner11Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner11Mdpi;

            case 10:

                return promotionImageBanner11Mdpi;

            case 13:

                return promotionImageBanner11Hdpi;

            case 15:

                return promotionImageBanner11Hdpi;

            case 20:

                return promotionImageBanner11Xhdpi;

            case 30:

                return promotionImageBanner11Xxhdpi;

            case 40:

                return promotionImageBanner11Xxxhdpi;

            default:

                return promotionImageBanner11Xhdpi;
        }
    }

    /**
     * The slot 12 copy of the density table.
     */
    private String getCorrectImageBanner12Url() {

        switch (ViewUtils.getScreenDensity()) {

            case 7:

                return promotionImageBanner12Mdpi;

            case 10:

                return promotionImageBanner12Mdpi;

            case 13:

                return promotionImageBanner12Hdpi;

            case 15:

                return promotionImageBanner12Hdpi;

            case 20:

                return promotionImageBanner12Xhdpi;

            case 30:

                return promotionImageBanner12Xxhdpi;

            case 40:

                return promotionImageBanner12Xxxhdpi;

            default:

                return promotionImageBanner12Xhdpi;
        }
    }

    /**
     * Builds the banners from the twelve slots, keeping only those whose active flag is true, then
     * sorts them. For example, with slots 2 and 5 active the list holds two entries. With no slot
     * active the list is empty, never null.
     */
    public List<PromotionBanner> getPromotionBanners() {
        // A new list is built on every call, so callers may modify the result without affecting
        // later calls.
        List<PromotionBanner> promotionBanners = new ArrayList<>();

        // An inactive slot is skipped completely, and its image picker is not called.
        if (promotionActiveBanner1) {
            // The active flag is passed along even though it is always true at this point.
            promotionBanners.add(new PromotionBanner(promotionTitleBanner1, promotionDescriptionBanner1,
                    promotionUrlBanner1, promotionOrderBanner1, getCorrectImageBanner1Url(),
                    promotionActiveBanner1));
        }

        if (promotionActiveBanner2) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner2, promotionDescriptionBanner2,
                    promotionUrlBanner2, promotionOrderBanner2, getCorrectImageBanner2Url(),
                    promotionActiveBanner2));
        }

        if (promotionActiveBanner3) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner3, promotionDescriptionBanner3,
                    promotionUrlBanner3, promotionOrderBanner3, getCorrectImageBanner3Url(),
                    promotionActiveBanner3));
        }

        if (promotionActiveBanner4) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner4, promotionDescriptionBanner4,
                    promotionUrlBanner4, promotionOrderBanner4, getCorrectImageBanner4Url(),
                    promotionActiveBanner4));
        }

        if (promotionActiveBanner5) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner5, promotionDescriptionBanner5,
                    promotionUrlBanner5, promotionOrderBanner5, getCorrectImageBanner5Url(),
                    promotionActiveBanner5));
        }

        if (promotionActiveBanner6) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner6, promotionDescriptionBanner6,
                    promotionUrlBanner6, promotionOrderBanner6, getCorrectImageBanner6Url(),
                    promotionActiveBanner6));
        }

        if (promotionActiveBanner7) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner7, promotionDescriptionBanner7,
                    promotionUrlBanner7, promotionOrderBanner7, getCorrectImageBanner7Url(),
                    promotionActiveBanner7));
        }

        if (promotionActiveBanner8) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner8, promotionDescriptionBanner8,
                    promotionUrlBanner8, promotionOrderBanner8, getCorrectImageBanner8Url(),
                    promotionActiveBanner8));
        }

        if (promotionActiveBanner9) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner9, promotionDescriptionBanner9,
                    promotionUrlBanner9, promotionOrderBanner9, getCorrectImageBanner9Url(),
                    promotionActiveBanner9));
        }

        if (promotionActiveBanner10) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner10, promotionDescriptionBanner10,
                    promotionUrlBanner10, promotionOrderBanner10, getCorrectImageBanner10Url(),
                    promotionActiveBanner10));
        }

        if (promotionActiveBanner11) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner11, promotionDescriptionBanner11,
                    promotionUrlBanner11, promotionOrderBanner11, getCorrectImageBanner11Url(),
                    promotionActiveBanner11));
        }

        if (promotionActiveBanner12) {
            promotionBanners.add(new PromotionBanner(promotionTitleBanner12, promotionDescriptionBanner12,
                    promotionUrlBanner12, promotionOrderBanner12, getCorrectImageBanner12Url(),
                    promotionActiveBanner12));
        }

        // Uses the natural ordering that PromotionBanner defines as a Comparable. Collections.sort
        // is stable, so banners that compare equal keep their slot order.
        Collections.sort(promotionBanners);
        return promotionBanners;
    }

    /**
     * Returns null when the key was never sent.
     */
    public String getDfpBannersUrlPref() {
        return mDfpBannersUrlPref;
    }

    public boolean isEnableAffinity() {
        return enableAffinity;
    }

    /**
     * These affinity getters return the raw fields. The image and terms urls may be null, and the
     * texts default to empty strings.
     */
    public String getUrlImageCoverAffinity() {
        return urlImageCoverAffinity;
    }

    public String getUrlTermsAndConditionsAffinity() {
        return urlTermsAndConditionsAffinity;
    }

    public String getTituloCampaignAffinity() {
        return tituloCampaignAffinity;
    }

    public String getDescriptionCampaignAffinity() {
        return descriptionCampaignAffinity;
    }

    public String getDateCouponAffinity() {
        return dateCouponAffinity;
    }

    public String getDisclaimerCouponAffinity() {
        return disclaimerCouponAffinity;
    }

    public String getUrlImageCard() {
        return urlImageCard;
    }

    public String getDisclaimerAdditionalInternetUnlimited() {
        return disclaimerAdditionalInternetUnlimited;
    }

    public String getDisclaimerAdditionalInternetLimited() {
        return disclaimerAdditionalInternetLimited;
    }

    public String getDisclaimerAdditionalMobileUnlimited() {
        return disclaimerAdditionalMobileUnlimited;
    }

    public String getDisclaimerAdditionalMobileLimited() {
        return disclaimerAdditionalMobileLimited;
    }

    public String getDisclaimerAdditionalMobilePrepaid() {
        return disclaimerAdditionalMobilePrepaid;
    }

    public String getDisclaimerConsumptionPrepaid() {
        return disclaimerConsumptionPrepaid;
    }

    /**
     * Reads a resource string through ResUtils and the application context. Field initializers
     * above call it while the object is still being built.
     */
    private String getString(int id) {
        return ResUtils.getString(MiTordevelApplication.getContext(), id);
    }

    public boolean isEnableRecurrentAffinity() {
        return enableRecurrentAffinity;
    }

    public int getPreviousHoursRecurrentAffinity() {
        return previousHoursRecurrentAffinity;
    }

    /**
     * DayOfWeek.of decides how the stored number maps to a day. Any number it rejects with
     * DateTimeException becomes MONDAY, so this method never throws for bad input.
     */
    public DayOfWeek getDayOfCampaingRecurrentAffinity() {
        try {
            return DayOfWeek.of(dayOfCampaingRecurrentAffinity);
        } catch (DateTimeException e) {
            // default lunes
            return DayOfWeek.MONDAY;
        }
    }

    private String getHourRecurrentAffinityStr() {
        return hourRecurrentAffinity;
    }

    public int getApiTimeout() {
        return apiTimeout;
    }

    public int getIntervalCallApiUser() {
        return intervalCallApiUser;
    }

    /**
     * Turns the stored time text into a Time. It parses the text, then takes the hour and minute
     * from a Calendar. For text the parser accepts, for example 18:45, the result has hour 18 and
     * minute 45.
     */
    private Time getHourRecurrentAffinity() {
        // The fallback result, kept when parsing fails. Its values are whatever the no-argument
        // Time constructor sets.
        Time hourInDay = new Time();
        try {
            // DateUtils.parseShortTime decides the accepted format. A ParseException skips
            // straight to the catch block, leaving the fallback in place.
            Date d = DateUtils.parseShortTime(getHourRecurrentAffinityStr());
            // The Calendar uses the default time zone, and HOUR_OF_DAY gives 0 to 23, so an
            // afternoon time gives a value above 12.
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            hourInDay = new Time(hour, minute);
        } catch (ParseException e) {
            // The failure is only logged at debug level, and the caller still gets the fallback
            // Time.
            Log.d(this.getClass().getSimpleName(), "Error al parsear la hora de la campania recurrente : " + getHourRecurrentAffinityStr());
        }
        return hourInDay;
    }

    /**
     * Combines the safe day lookup and the parsed time into a Date through
     * DateUtils.buildDateOfWeek. Neither helper throws for bad configuration, so bad values give
     * MONDAY or the default Time instead of an error.
     */
    public Date getDateRecurrentCampaing() {
        return DateUtils.buildDateOfWeek(getDayOfCampaingRecurrentAffinity(),
                getHourRecurrentAffinity());
    }

    public String getImageCountDownAffinity() {
        return imageCountDownAffinity;
    }

    public String getBackgroundColorCountDownAffinity() {
        return backgroundColorCountDownAffinity;
    }

    public String getTextColorCountDownAffinity() {
        return textColorCountDownAffinity;
    }

    public String getImageCoverBigAffinity() {
        return imageCoverBigAffinity;
    }

    /**
     * Only the exact value 1 counts as enabled.
     */
    public boolean isSyncEnabled() {
        return syncEnabled == 1;
    }

    public long getSyncInterval() {
        return syncInterval;
    }

    /**
     * With sync on, the hour difference must be strictly greater than syncInterval. With the
     * default 12, a gap of 13 hours gives true and exactly 12 gives false. With sync off,
     * DateUtils.getDiffOfCurrentDate is compared with intervalCallApiUser instead. With the
     * default 1, a difference of 2 gives true.
     */
    public boolean exceedsConfigInterval(Date lastCallAt) {
        return isSyncEnabled() ? DateUtils.getHoursDiffOfCurrentDate(lastCallAt) > getSyncInterval()
                : DateUtils.getDiffOfCurrentDate(lastCallAt) > getIntervalCallApiUser();
    }

    public String getPollBannerImageLocation() {
        return pollBannerLocation;
    }

    public boolean isPollEnable() {
        return isPollEnable;
    }

    public String getRoamingStateServiceText() {
        return roamingStateServiceText;
    }

    public String getWarningChangeWifiPasswordText() {
        return warningChangeWifiPasswordText;
    }

    public String getHelpChangeWifiPasswordText() {
        return helpChangeWifiPasswordText;
    }

    public String getSuspendedServicesInfoMobileUrl() {
        return suspendedServicesInfoMobileUrl;
    }

    public String getSuspendedServicesFixedInfoUrl() {
        return suspendedServicesFixedInfoUrl;
    }

    public String getHelpTitlePromoBoomerang() {
        return helpTitlePromoBoomerang;
    }

    public String getHelpPromoBoomerangCL() {
        return helpPromoBoomerangCL;
    }

    public String getHelpPromoBoomerangSL() {
        return helpPromoBoomerangSL;
    }

    public String getHelpPromoBoomerangValid() {
        return helpPromoBoomerangValid;
    }

    public String getPollName() {
        return pollName;
    }

    public String getFinancingHelpText() {
        return financingInformationText;
    }

    public String getMessageMajorFault() {
        return messageMajorFault;
    }

    public String getBlockNumberHelpText() {
        return blockInformationText;
    }

    public boolean isTuIdMigrationEnabled() {
        return tuIdMigrationEnabled;
    }

    /**
     * Unboxes the Boolean field, so a null value would throw a NullPointerException here.
     */
    public boolean getFinancingDebtServiceEnable() {
        return financingDebtServiceEnable;
    }

    public String getStatusServiceInitiated() {
        return statusServiceInitiated;
    }

    public String getStatusServiceInitiatedPrepaid() {
        return statusServiceInitiatedPrepaid;
    }

    public int getPaymentsChromeVersion() {
        return minimumPaymentsChromeVersion;
    }

    public boolean isRechargeServiceEnabled() {
        return rechargeServiceEnabled;
    }

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public String getUrlChangeRouter() {
        return url_change_router;
    }

    public boolean isRouterEnabled() {
        return isRouterEnabled;
    }

    public String getDontCallInfoUrl() {
        return url_dont_call_info;
    }

    public String getDontCallCheckUrl() {
        return url_dont_call_check_status;
    }

    public boolean isDontCallEnabled() {
        return enableDontCall;
    }

    /**
     * This field and the standard description have no default and are null unless sent.
     */
    public String getDisneyPremiumSubscriptionDescription() {
        return disneyPremiumSubscriptionDescription;
    }

    public String getDisneyStandardSubscriptionDescription() {
        return disneyStandardSubscriptionDescription;
    }

    public String getDisneyImage() {
        return disneyImage;
    }

    public String getDisneyBannerImage() {
        return disneyBannerImage;
    }

    public String getDisneyActivationBannerTitle() {
        return disneyActivationBannerTitle;
    }

    public String getDisneyRechargeBannerTitle() {
        return disneyRechargeBannerTitle;
    }

    public String getDisneyPromoBannerTitle() {
        return disneyPromoBannerTitle;
    }

    /**
     * String.replace substitutes every occurrence of the placeholder. If the template has no
     * placeholder, it comes back unchanged. A null docEnding throws a NullPointerException.
     */
    public String getDisneyUserNotMatchMessage(String docEnding) {
        return disneyUserNotMatchMessage.replace("@TERMINACION_DOCUMENTO", docEnding);
    }

    public String getUpgradePlanBannerTitle() {
        return planUpgradeBannerTitle;
    }

    public String getDisneyUpdateBannerTitle() {
        return disneyUpdateBannerTitle;
    }

    /**
     * Returns an int color through parseColor. The default hex literal gives that color, and an
     * unparsable value gives white.
     */
    public int getDisneyBannerColor() {
        return parseColor(disneyBannerBackgroundColor);
    }

    public boolean getDisneyUpgradeAvailable() {
        return disneyUpgradeAvailable;
    }

    public int getDisneyTextColor() {
        return parseColor(disneyBannerTextColor);
    }

    public String[] getDisneyCommonPlans() {
        return parseList(disneyPlanIds);
    }

    /**
     * Checks membership in the base plan list and the annual plan list together. For example, base
     * "A,B" and annual "C" become "A,B,C", so "C" matches. Matching uses String.equals, so case
     * and spacing must agree exactly.
     */
    public boolean serviceIsDisneyPlan(String serviceId) {
        // The comma join lets one parseList call split both lists at once.
        List<String> disneyPlans =
                Arrays.asList(parseList(disneyPlanIds + ',' + annualDisneyPlans));
        return disneyPlans.contains(serviceId);
    }

    /**
     * A null serviceId gives false, because the split array holds no null entries.
     */
    public boolean abyaAvailable(String serviceId) {
        List<String> plans = Arrays.asList(getAbyaPlans());
        return plans.contains(serviceId);
    }

    /**
     * The same exact-match lookup, applied to the promo plan list.
     */
    public boolean serviceInDisneyPromotion(String serviceId) {
        List<String> promotionDisneyPlans =
                Arrays.asList(getPromotionDisneyPlans());
        return promotionDisneyPlans.contains(serviceId);
    }

    /**
     * The same exact-match lookup, applied to the annual list only.
     */
    public boolean serviceIsAnnualDisneyPlan(String serviceId) {
        List<String> disneyAnnualPlans =
                Arrays.asList(getAnnualDisneyPlans());
        return disneyAnnualPlans.contains(serviceId);
    }

    /**
     * Depends on getAdditionalDisneyPlanIds, whose source field has no default.
     */
    public boolean additionalDisneyAvailable(String serviceId) {
        List<String> additionalDisneyPlans =
                Arrays.asList(getAdditionalDisneyPlanIds());
        return additionalDisneyPlans.contains(serviceId);
    }

    public String getComboplusActiveDescription() {
        return comboplusActiveDescription;
    }

    public String getComboplusTicketComment() {
        return comboplusTicketComment;
    }

    public String getDisneyPremiumTitle() {
        return disneyPremiumTitle;
    }

    public String getDisneyStandardTitle() {
        return disneyStandardTitle;
    }

    public String getDisneyPremiumDescription() {
        return disneyPremiumDescription;
    }

    public String getDisneyStandardDescription() {
        return disneyStandardDescription;
    }

    public String getDisneyPremiumOfferId() {
        return disneyPremiumOfferId;
    }

    public String getDisneyStandardOfferId() {
        return disneyStandardOfferId;
    }

    public String getDisneyStandarAdditionalInternetActiviationId() {
        return disneyStandarAdditionalInternetActiviationId;
    }

    /**
     * STANDARD returns the standard internet id, which defaults to an empty string. PREMIUM,
     * UNKNOWN and any other constant return the premium id. A null type throws a
     * NullPointerException from the switch.
     */
    public String getDisneyAdditionalInternetActivationIdByType(DisneyOfferType type) {
        switch (type) {
            case STANDARD:
                return getDisneyStandarAdditionalInternetActiviationId();
            // PREMIUM and UNKNOWN fall through to default on purpose, so any constant added to the
            // enum later also gets the premium id.
            case PREMIUM:
            case UNKNOWN:
            default:
                return getDisneyPremiumAdditionalInternetActivationId();
        }
    }

    public String getDisneyTerms() {
        return disneyTerms;
    }

    public String getAbyaTerms() {
        return abyaTerms;
    }

    public String getDisneyMobileId() {
        return disneyMobileId;
    }

    public String getDisneyPremiumInternetId() {
        return disneyPremiumInternetId;
    }

    public String getDisneyRechargeMobileId() {
        return disneyRechargeMobileId;
    }

    public String getDisneyRechargeInternetId() {
        return disneyRechargeInternetId;
    }

    public String getDisneyAssetId() {
        return disneyAssetId;
    }

    public String[] getPromotionDisneyPlans() {
        return parseList(promoDisneyPlanIds);
    }

    public String getAccountCreationUrl() {
        return accountCreationUrl;
    }

    public String getDisneyPromoSubscriptionDescription() {
        return disneyPromoSubscriptionDescription;
    }

    public String getDisneyRechargeSubscriptionDescription() {
        return disneyRechargeSubscriptionDescription;
    }

    public String getPlanAbyaIds() {
        return planAbyaIds;
    }

    public String getBannerAbyaTitle() {
        return bannerAbyaTitle;
    }

    public String getBannerAbyaImage() {
        return bannerAbyaImage;
    }

    public String getAbyaImage() {
        return abyaImage;
    }

    /**
     * Parses the text color each time it is called; a bad or empty value gives white.
     */
    public int getBannerAbyaTextColor() {
        return parseColor(bannerAbyaTextColor);
    }

    public String getAbyaSubscriptionTitle() {
        return abyaSubscriptionTitle;
    }

    public String getAbyaSubscriptionDescription() {
        return abyaSubscriptionDescription;
    }

    public String getAbyaSubscriptionDescriptionWithPin() {
        return abyaSubscriptionDescriptionWithPin;
    }

    public String[] getAnnualDisneyPlans() {
        return parseList(annualDisneyPlans);
    }

    public String getAnnualDisneyActivationProduct() {
        return annualDisneyActivationProduct;
    }

    public String getPromoDisneyActivationProduct() {
        return promoDisneyActivationProduct;
    }

    /**
     * additionalDisneyPlanIds may be null here, because that field has no initializer.
     */
    public String[] getAdditionalDisneyPlanIds() {
        return parseList(additionalDisneyPlanIds);
    }

    public String getAdditionalDisneyImage() {
        return additionalDisneyImage;
    }

    public String getAdditionalDisneyBannerImage() {
        return additionalDisneyBannerImage;
    }

    public String getAdditionalDisneyBannerTitle() {
        return additionalDisneyBannerTitle;
    }

    /**
     * Both color getters go through parseColor, so a bad value gives white for text and background
     * alike.
     */
    public int getAdditionalDisneyBannerTextColor() {
        return parseColor(additionalDisneyBannerTextColor);
    }

    public int getAdditionalDisneyBannerBackgroundColor() {
        return parseColor(additionalDisneyBannerBackgroundColor);
    }

    /**
     * Runs StringUtils.trimAll on the value, then splits on commas. A list of three ids comes back
     * as three entries. The pieces are compared exactly by the membership checks above.
     */
    private String[] parseList(String value) {
        return StringUtils.trimAll(value).split(",");
    }

    public String getDisneyAdditionalProcessingMessage() {
        return disneyAdditionalProcessingMessage;
    }

    public String getDisneyAdditionalExitConfirmationMessage() {
        return disneyAdditionalExitConfirmationMessage;
    }

    public String getDisneyAdditionalCancelMessage() {
        return disneyAdditionalCancelMessage;
    }

    public String getDisneyAdditionalMobileActivationId() {
        return disneyAdditionalMobileActivationId;
    }

    public String getDisneyPremiumAdditionalInternetActivationId() {
        return disneyPremiumAdditionalInternetActivationId;
    }

    public String getMessageRoamingNotSupport() {
        return messageRoamingNotSupport;
    }

    public String getProcessingMigrationServicesMessage() {
        return processingMigrationServicesMessage;
    }

    public String getConfirmationMigrationServicesMessage() {
        return confirmationMigrationServicesMessage;
    }

    public String getErrorMigrationServicesMessage() {
        return errorMigrationServicesMessage;
    }

    /**
     * tryParseInt gives null for text it cannot read, and that null becomes 0. For example, "5"
     * gives 5 and "abc" gives 0.
     */
    public int getMigrationServicesRetryInterval() {
        Integer interval = StringExtensionsKt.tryParseInt(migrationServicesRetryInterval);
        return interval != null ? interval : 0;
    }

    /**
     * Converts the maximum retry count with the same null-to-0 rule.
     */
    public int getMaxMigrationServicesRetryAttempts() {
        Integer maxInterval = StringExtensionsKt.tryParseInt(maxMigrationServicesRetryAttempts);
        return maxInterval != null ? maxInterval : 0;
    }

    public String getMigrationHomeMessageNotCompleted() {
        return migrationHomeMessageNotCompleted;
    }

    public String getDeleteTuIdAccountErrorPathUrl() {
        return deleteTuIdAccountErrorPathUrl;
    }

    /**
     * Has no default and is returned as null unless sent.
     */
    @SerializedName("imagen_banner_adicional_disney")
    private String additionalDisneyBannerImage;

    /**
     * Resource text by default. The field sits below its getter, which does not matter to Gson or
     * to Java.
     */
    @SerializedName("mensaje_confirmacion_baja_adicional_disney")
    private String disneyAdditionalCancelMessage = getString(R.string.cancel_additional_confirm_msg);

    /**
     * Converts hex color text to an int. Null or empty text gives Color.WHITE without calling the
     * parser. For example, "#182853" parses normally, while "182853" (no leading #) is rejected
     * and also ends as white.
     */
    private int parseColor(String color) {
        int parsedColor;

        try {
            // The empty check avoids a parse attempt that could only fail.
            if (color != null && !color.isEmpty()) {
                parsedColor = Color.parseColor(color);
            } else {
                parsedColor = Color.WHITE;
            }
        } catch (RuntimeException ex) {
            // Color.parseColor throws IllegalArgumentException for unknown formats. Catching
            // RuntimeException turns that into white instead of failing.
            parsedColor = Color.WHITE;
        }

        return parsedColor;
    }

    /**
     * These fields all default to empty strings, so both color getters in this group return white
     * until the JSON supplies valid colors.
     */
    @SerializedName("titulo_banner_activar_adicional_dgo")
    private String additionalDgoBannerTitleActivate = "";

    @SerializedName("titulo_banner_inicializar_adicional_dgo")
    private String additionalDgoBannerTitleInitialize = "";

    @SerializedName("imagen_adicional_dgo")
    private String additionalDgoBannerImage = "";

    @SerializedName("color_texto_banner_adicional_dgo")
    private String additionalDgoBannerTextColor = "";

    @SerializedName("color_fondo_banner_adicional_dgo")
    private String additionalDgoBannerBackgroundColor = "";

    @SerializedName("titulo_adicional_dgo")
    private String additionalDgoTitle = "";

    @SerializedName("descripcion_adicional_dgo")
    private String additionalDgoDescription = "";

    @SerializedName("link_terminosycondiciones_dgo")
    private String termsAndConditionsLinkDgo = "";

    @SerializedName("descripcion_suscripcion_dgo")
    private String dgoSubscriptionDescription = "";

    @SerializedName("imagen_dgo")
    private String dgoImage = "";

    @SerializedName("titulo_suscripcion_dgo")
    private String dgoSuscritpionTitle = "";

    @SerializedName("mensaje_procesando_adicional_dgo")
    private String messageProcessingAdditionalDgo = "";

    public String getAdditionalDgoBannerTitleActivate() {
        return additionalDgoBannerTitleActivate;
    }

    public String getAdditionalDgoBannerTitleInitialize() {
        return additionalDgoBannerTitleInitialize;
    }

    public String getAdditionalDgoBannerImage() {
        return additionalDgoBannerImage;
    }

    /**
     * The text color becomes white when the value is empty or bad. With the defaults this matches
     * the background, so both come out white.
     */
    public int getAdditionalDgoBannerTextColor() {
        return parseColor(additionalDgoBannerTextColor);
    }

    public String getMessageProcessingAdditionalDgo() {
        return messageProcessingAdditionalDgo;
    }

    /**
     * The background color also falls back to white when its text is empty or invalid.
     */
    public int getAdditionalDgoBannerBackgroundColor() {
        return parseColor(additionalDgoBannerBackgroundColor);
    }

    public String getAdditionalDgoTitle() {
        return additionalDgoTitle;
    }

    public String getAdditionalDgoDescription() {
        return additionalDgoDescription;
    }

    public String getTermsAndConditionsLinkDgo() {
        return termsAndConditionsLinkDgo;
    }

    public String getDgoSubscriptionDescription() {
        return dgoSubscriptionDescription;
    }

    public String getDgoImage() {
        return dgoImage;
    }

    public String getDgoSuscritpionTitle() {
        return dgoSuscritpionTitle;
    }

    public String getDisneyStandardSubscriptionTitle() {
        return disneyStandardSubscriptionTitle;
    }

    public String getDisneyPremiumSubscriptionTitle() {
        return disneyPremiumSubscriptionTitle;
    }

    public String getActiveDisneyPremiumSubscriptionDescription() {
        return activeDisneyPremiumSubscriptionDescription;
    }

    public String getActiveDisneyStandardSubscriptionDescription() {
        return activeDisneyStandardSubscriptionDescription;
    }

    /**
     * The two subscription titles default to empty strings.
     */
    @SerializedName("titulo_suscripcion_disney_estandar")
    private String disneyStandardSubscriptionTitle = "";

    @SerializedName("titulo_suscripcion_disney_premium")
    private String disneyPremiumSubscriptionTitle = "";

    /**
     * The premium and standard descriptions have no default, so their getters return null when the
     * keys are missing.
     */
    @SerializedName("descripcion_suscripcion_disney_premium")
    private String disneyPremiumSubscriptionDescription;

    @SerializedName("descripcion_suscripcion_disney_estandar")
    private String disneyStandardSubscriptionDescription;

    /**
     * The active-state descriptions default to empty strings, unlike the two fields above.
     */
    @SerializedName("descripcion_suscripcion_disney_premium_activa")
    private String activeDisneyPremiumSubscriptionDescription = "";

    @SerializedName("descripcion_suscripcion_disney_estandar_activa")
    private String activeDisneyStandardSubscriptionDescription = "";
}
