/*
 * Holds one customer service record (mobile, internet or landline) with its identifiers, status,
 * agreement dates, customer id, sub-products and classifications, and derives flags from them for
 * the rest of the app. It crosses Android component boundaries as a Parcelable, so the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The derived checks
 * combine type, productPredicate, productStatus and accreditationLevel with switches read from the
 * DynConfig singleton. The sub-product list is searched for a PIN characteristic and for the
 * newest sub-product in classification group 547; that sub-product feeds the additional offer id,
 * the offer type and AdditionalState. Date strings are parsed through DateUtils, and parse
 * failures are reported through FirebaseUtils and turned into null or empty results.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.apiusers.AdditionalState;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Characteristic;
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType;
import uy.com.tordevel.miantel.ui.vo.DocumentVO;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.rechage.network.model.Classification;
import uy.com.hg.ktutils.library.utils.DatetimeUtils;

/**
 * isMobileAndPrepaid casts this to MobileService, so any instance whose type is TYPE_MOBILE must
 * actually be a MobileService, or that call throws ClassCastException.
 */
public class Service implements Parcelable {

    /**
     * The TYPE_* values are compared against the type field with equals by isMobile, isInternet,
     * isLandLine and isInvalidService.
     */
    public static final String TYPE_MOBILE = "MOBILE";
    public static final String TYPE_INTERNET = "INTERNET";
    public static final String TYPE_LANDLINE = "LANDLINE";
    /**
     * Only isInvalidService checks this value, and it does so null-safely on the constant side.
     */
    public static final String TYPE_ERROR_ON_SERVICE = "FAULTY_PRODUCT";

    /**
     * Parte del contenido del query que se requiere en el metodo getOrderSpec
     */
    private static final String SPEC_MOBILE = "\"om:ordspc:id:offvbss\" or \"om:ordspc:id:mose\"";
    /**
     * getOrderSpec returns this for every non-mobile service, so internet and faulty-product
     * services get it too.
     */
    private static final String SPEC_LANDLINE = "\"om:ordspc:id:atdtse\"";

    /**
     * prefijo comun para los caracteristicas de móviles y landlines
     */
    private static final String CHARS_PREFIX_MOBILE = "om:mob:";
    /**
     * getServiceChars uses this prefix for every non-mobile type, internet included.
     */
    private static final String CHARS_PREFIX_LANDLINE = "om:tncctr:";

    /**
     * Rebuilds instances through the protected Parcel constructor, which must stay in step with
     * writeToParcel.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    public int id;

    public String serviceNumber;

    /**
     * Defaults to an empty string because isFiber calls equals on it; assigning null would make
     * isFiber throw.
     */
    public String networkType = "";

    public int usageCycleDay;

    //API Client interface values:
    public String serviceExternalId;       //ServiceExternalId
    public long serviceId;            //ServiceId
    public String accountNumber;           //AccountNumber
    public String username;                //Username
    public String alias;                   //Alias
    public String type;                    //Type (MOBILE, LANDLINE, INTERNET)
    public String kind;
    public String title;                   //Title
    public double recurringCharge;            //RecurringCharge
    public String serviceFeature1;                   //ServiceFeature1
    public String serviceFeature2;                   //ServiceFeature2
    public String productPredicate;
    public String accreditationLevel;
    public String bucketSpecificationId;
    public String deactivationDate;
    public String activationDate;
    /**
     * The fields from here down to usageLimit are package-private and are not touched by copyFrom.
     */
    String phoneNumber;

    double dataAmountValue;

    double minAmountValue;

    boolean isTotal = false;

    boolean unLimitCall = false;

    boolean hasOffers = false;

    String freeMins = null;

    double dataIncluded;

    double minIncluded;

    int quantityFreeDestinations;

    /**
     * Starts as an empty string rather than null, but a Parcel round trip preserves whatever was
     * written, including null.
     */
    String checkStatusURL = "";

    String documentType;

    String documentNumber;

    int usageLimit;
    public String extraInfo1 = "";
    public String extraInfo2 = "";

    public int position;
    /**
     * Parceled as epoch milliseconds, with -1 standing for null.
     */
    public Date lastBillUpdate;
    public String productStatus;
    public String customerId;
    public String agreementStart;
    public String agreementEnd;
    public String productOfferingId;

    public String secondaryUrn;
    /**
     * Searched by getAbyaActivatedPIN and findAdditionalDisneySubProduct; copyFrom shares the list
     * reference instead of duplicating it.
     */
    public List<ServiceProduct> serviceProductList;
    public String partyType;
    public String partyRoleCategory;
    /**
     * Read only by isPyme; copyFrom does not copy it.
     */
    public List<Classification> classifications;

    public Service() {
        super();
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; a field added, removed or moved
     * on one side only shifts every later read and corrupts the object. partyRoleCategory comes
     * before the two lists and partyType comes last in both methods.
     */
    protected Service(Parcel in) {
        id = in.readInt();
        serviceNumber = in.readString();
        networkType = in.readString();
        usageCycleDay = in.readInt();
        serviceExternalId = in.readString();
        serviceId = in.readLong();
        accountNumber = in.readString();
        username = in.readString();
        alias = in.readString();
        type = in.readString();
        kind = in.readString();
        title = in.readString();
        recurringCharge = in.readDouble();
        serviceFeature1 = in.readString();
        serviceFeature2 = in.readString();
        productPredicate = in.readString();
        accreditationLevel = in.readString();
        bucketSpecificationId = in.readString();
        deactivationDate = in.readString();
        activationDate = in.readString();
        phoneNumber = in.readString();
        dataAmountValue = in.readDouble();
        minAmountValue = in.readDouble();
        // Booleans travel as single bytes, with any non-zero byte read as true.
        isTotal = in.readByte() != 0;
        unLimitCall = in.readByte() != 0;
        hasOffers = readBoolean(in);
        freeMins = in.readString();
        dataIncluded = in.readDouble();
        minIncluded = in.readDouble();
        quantityFreeDestinations = in.readInt();
        checkStatusURL = in.readString();
        documentType = in.readString();
        documentNumber = in.readString();
        usageLimit = in.readInt();
        extraInfo1 = in.readString();
        extraInfo2 = in.readString();
        position = in.readInt();
        // -1 is the sentinel writeToParcel uses for a missing date.
        long tmpLastBillUpdate = in.readLong();
        lastBillUpdate = tmpLastBillUpdate != -1 ? new Date(tmpLastBillUpdate) : null;
        productStatus = in.readString();
        customerId = in.readString();
        agreementStart = in.readString();
        agreementEnd = in.readString();
        productOfferingId = in.readString();
        secondaryUrn = in.readString();
        partyRoleCategory = in.readString();
        // A list written as null by writeTypedList comes back as null, not empty, so null checks
        // on these lists remain necessary.
        serviceProductList = in.createTypedArrayList(ServiceProduct.CREATOR);
        classifications = in.createTypedArrayList(Classification.CREATOR);
        partyType = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract read back by the Parcel constructor; change both
        // together.
        dest.writeInt(id);
        dest.writeString(serviceNumber);
        dest.writeString(networkType);
        dest.writeInt(usageCycleDay);
        dest.writeString(serviceExternalId);
        dest.writeLong(serviceId);
        dest.writeString(accountNumber);
        dest.writeString(username);
        dest.writeString(alias);
        dest.writeString(type);
        dest.writeString(kind);
        dest.writeString(title);
        dest.writeDouble(recurringCharge);
        dest.writeString(serviceFeature1);
        dest.writeString(serviceFeature2);
        dest.writeString(productPredicate);
        dest.writeString(accreditationLevel);
        dest.writeString(bucketSpecificationId);
        dest.writeString(deactivationDate);
        dest.writeString(activationDate);
        dest.writeString(phoneNumber);
        dest.writeDouble(dataAmountValue);
        dest.writeDouble(minAmountValue);
        dest.writeByte((byte) (isTotal ? 1 : 0));
        dest.writeByte((byte) (unLimitCall ? 1 : 0));
        writeBoolean(dest, hasOffers);
        dest.writeString(freeMins);
        dest.writeDouble(dataIncluded);
        dest.writeDouble(minIncluded);
        dest.writeInt(quantityFreeDestinations);
        dest.writeString(checkStatusURL);
        dest.writeString(documentType);
        dest.writeString(documentNumber);
        dest.writeInt(usageLimit);
        dest.writeString(extraInfo1);
        dest.writeString(extraInfo2);
        dest.writeInt(position);
        // A null date is encoded as -1 so the reader can restore null.
        dest.writeLong(this.lastBillUpdate != null ? this.lastBillUpdate.getTime() : -1);
        dest.writeString(productStatus);
        dest.writeString(customerId);
        dest.writeString(agreementStart);
        dest.writeString(agreementEnd);
        dest.writeString(productOfferingId);
        dest.writeString(secondaryUrn);
        dest.writeString(partyRoleCategory);
        dest.writeTypedList(serviceProductList);
        dest.writeTypedList(classifications);
        dest.writeString(partyType);
    }

    /**
     * Takes a boxed Boolean; it is only called with the primitive hasOffers, so the unboxing
     * cannot hit null.
     */
    private void writeBoolean(Parcel dest, Boolean value) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    private Boolean readBoolean(Parcel in) {
        return in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public int getUsageCycleDay() {
        return usageCycleDay;
    }

    public void setUsageCycleDay(int usageCycleDay) {
        this.usageCycleDay = usageCycleDay;
    }

    public String getServiceExternalId() {
        return serviceExternalId;
    }

    public void setServiceExternalId(String serviceExternalId) {
        this.serviceExternalId = serviceExternalId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getRecurringCharge() {
        return recurringCharge;
    }

    public void setRecurringCharge(double recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public String getServiceFeature1() {
        return serviceFeature1;
    }

    public void setServiceFeature1(String serviceFeature1) {
        this.serviceFeature1 = serviceFeature1;
    }

    public String getServiceFeature2() {
        return serviceFeature2;
    }

    public void setServiceFeature2(String serviceFeature2) {
        this.serviceFeature2 = serviceFeature2;
    }

    public String getProductPredicate() {
        return productPredicate;
    }

    public void setProductPredicate(String productPredicate) {
        this.productPredicate = productPredicate;
    }

    public String getAccreditationLevel() {
        return accreditationLevel;
    }

    public void setAccreditationLevel(String accreditationLevel) {
        this.accreditationLevel = accreditationLevel;
    }

    public String getBucketSpecificationId() {
        return bucketSpecificationId;
    }

    public void setBucketSpecificationId(String bucketSpecificationId) {
        this.bucketSpecificationId = bucketSpecificationId;
    }

    public String getDeactivationDate() {
        return deactivationDate;
    }

    public void setDeactivationDate(String deactivationDate) {
        this.deactivationDate = deactivationDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public double getDataAmountValue() {
        return dataAmountValue;
    }

    public void setDataAmountValue(double dataAmountValue) {
        this.dataAmountValue = dataAmountValue;
    }

    public double getMinAmountValue() {
        return minAmountValue;
    }

    public void setMinAmountValue(double minAmountValue) {
        this.minAmountValue = minAmountValue;
    }

    public boolean isTotal() {
        return isTotal;
    }

    public void setTotal(boolean total) {
        isTotal = total;
    }

    public boolean isUnLimitCall() {
        return unLimitCall;
    }

    public boolean getHasOffers() {
        return hasOffers;
    }

    public void setHasOffers(boolean hasOffers) {
        this.hasOffers = hasOffers;
    }

    public void setUnLimitCall(boolean unLimitCall) {
        this.unLimitCall = unLimitCall;
    }

    public String getFreeMins() {
        return freeMins;
    }

    public void setFreeMins(String freeMins) {
        this.freeMins = freeMins;
    }

    public double getDataIncluded() {
        return dataIncluded;
    }

    public void setDataIncluded(double dataIncluded) {
        this.dataIncluded = dataIncluded;
    }

    public double getMinIncluded() {
        return minIncluded;
    }

    public void setMinIncluded(double minIncluded) {
        this.minIncluded = minIncluded;
    }

    public int getQuantityFreeDestinations() {
        return quantityFreeDestinations;
    }

    public void setQuantityFreeDestinations(int quantityFreeDestinations) {
        this.quantityFreeDestinations = quantityFreeDestinations;
    }

    public String getCheckStatusURL() {
        return checkStatusURL;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String status) {
        productStatus = status;
    }

    public void setCheckStatusURL(String url) {
        checkStatusURL = url;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public int getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(int usageLimit) {
        this.usageLimit = usageLimit;
    }

    public String getExtraInfo1() {
        return extraInfo1;
    }

    public void setExtraInfo1(String extraInfo1) {
        this.extraInfo1 = extraInfo1;
    }

    public String getExtraInfo2() {
        return extraInfo2;
    }

    public void setExtraInfo2(String extraInfo2) {
        this.extraInfo2 = extraInfo2;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String id) {
        customerId = id;
    }

    /**
     * Appends the number to a non-empty alias, for example alias "Home" and number "12345" give
     * "Home - 12345". A null or empty alias yields only serviceNumber, which may itself be null.
     */
    public String getAliasWithServiceNumber() {
        if (alias != null && !alias.isEmpty()) {
            return alias + " - " + serviceNumber;
        } else {
            return serviceNumber;
        }
    }

    /**
     * Prefers a non-empty alias and falls back to serviceNumber.
     */
    public String getAliasOrServiceNumber() {
        if (alias != null && !alias.isEmpty()) {
            return alias;
        } else {
            return serviceNumber;
        }
    }

    public String getSecondaryUrn() {
        return secondaryUrn;
    }

    public void setSecondaryUrn(String secondaryUrn) {
        this.secondaryUrn = secondaryUrn;
    }

    public List<ServiceProduct> getServiceProductList() {
        return serviceProductList;
    }

    public void setServiceProductList(List<ServiceProduct> serviceProductList) {
        this.serviceProductList = serviceProductList;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setClassifications(List<Classification> classifications) {
        this.classifications = classifications;
    }

    /**
     * Splits customerId on ':' and maps the parts by count; a null or empty id returns null. For
     * example, with 4 parts "a:b:doc:12345678" the type is "doc", the doc becomes "1234567-8" and
     * the country is fixed to "UY". With 5 parts "a:b:pas:AR:X1" the type is index 2, the country
     * index 3 and the doc index 4.
     */
    public DocumentVO getCustomerData() {
        DocumentVO documentVO = null;

        if (customerId != null && !customerId.isEmpty()) {

            String documentType = "";
            String doc = "";
            String country = "";

            // String.split drops trailing empty parts, so an id ending in ':' can fall into
            // neither branch.
            String[] customerIdParts = customerId.split(":");
            if (customerIdParts.length == 4) {
                documentType = customerIdParts[2];
                doc = customerIdParts[3];
                // A hyphen is inserted before the last character only for the "doc" type
                // (case-insensitive), which separates the final digit.
                if (documentType.equalsIgnoreCase("doc")) {
                    StringBuffer buffer = new StringBuffer(doc);
                    doc = buffer.insert(doc.length() - 1, '-').toString();
                }
                country = "UY";
            } else if (customerIdParts.length == 5) {
                country = customerIdParts[3];
                documentType = customerIdParts[2];
                doc = customerIdParts[4];
            }

            // Any other part count still builds a DocumentVO, but with empty country, type and
            // doc, which isCustomerDataValid then rejects.
            documentVO = new DocumentVO(country, documentType, doc);
        }

        return documentVO;
    }

    /**
     * Returns an empty string when the stored value cannot be parsed; the ParseException is
     * reported, not rethrown.
     */
    public String getDeactivationDateStr() {
        String formatedStr = "";

        try {
            Date deactivationDate = DateUtils.parseExtraLongDateWithLimits2(getDeactivationDate());
            formatedStr = DateUtils.formatShortDate(deactivationDate);

        } catch (ParseException e) {
            FirebaseUtils.INSTANCE.reportException(e);
        }

        return formatedStr;
    }

    /**
     * Returns null when agreementEnd is null or fails to parse.
     */
    public Date getAgreementPeriodEnd() {
        Date date = null;
        try {
            if (agreementEnd != null) {
                date = DateUtils.parseDateWithGMT(agreementEnd);
            }
        } catch (ParseException pe) {
            FirebaseUtils.INSTANCE.reportException(pe);
        }
        return date;
    }

    /**
     * Delegates to parseDateFallback, which tries three formats before giving up with null.
     */
    public Date getActivationStartDate() {
        return parseDateFallback(activationDate);
    }

    /**
     * Billing applies unless one of these holds: the account number is null, empty or "acm:acc:0",
     * the accreditation level is "wbu:acclev:null", or the predicate is "internetUH".
     * productPredicate must be non-null because isInternetUH calls equals on it.
     */
    public boolean isBillingApplicable() {
        String accreditationLevel = getAccreditationLevel();
        String accountNumber = getAccountNumber();
        // The null check comes first in the || chain, so equals and isEmpty run only on a non-null
        // number.
        boolean invalidAccount = ObjectsUtils.isNull(accountNumber)
                || accountNumber.equals("acm:acc:0") || accountNumber.isEmpty();
        boolean invalidAccreditationLevel = ObjectsUtils.nonNull(accreditationLevel)
                && accreditationLevel.equals("wbu:acclev:null");

        return !(invalidAccreditationLevel || invalidAccount || isInternetUH());
    }

    /**
     * These predicate checks call equals on productPredicate, so they require it to be set.
     */
    public boolean isUndefined() {
        return getProductPredicate().equals("undefined");
    }

    public boolean isInternetMobile() {
        return getProductPredicate().equals("mobileInternet");
    }

    public boolean isInternetUH() {
        return getProductPredicate().equals("internetUH");
    }

    /**
     * Uses the same "wbu:acclev:null" marker that makes isBillingApplicable return false.
     */
    public boolean isPendingVerification() {
        return ObjectsUtils.nonNull(getAccreditationLevel())
                && getAccreditationLevel().equals("wbu:acclev:null");
    }

    /**
     * Check if this is a mobile service that is not pending verification
     *
     * @return true if the service is mobile and verified, false otherwise
     */
    private boolean isMobileVerified() {
        return isMobile() && !isPendingVerification();
    }

    /**
     * True when either the mobile path or the landline-internet path qualifies; both require an
     * active product status and a DynConfig switch.
     */
    public boolean isPlanChangeAvailable() {
        return isMobilePlanChangeAvailable() || isLandlineInternetPlanChangeAvailable();
    }

    private boolean isMobilePlanChangeAvailable() {
        // Needs mdm active status, MOBILE type, an accreditation level other than the pending
        // marker, and the mobile plan-change switch from DynConfig.
        return isActive() && isMobileVerified() && DynConfig.Companion.getInstance().isMobilePlanChangeEnabled();
    }

    private boolean isLandlineInternetPlanChangeAvailable() {
        // Needs active status, INTERNET type with a predicate other than "mobileInternet", and the
        // landline plan-change switch.
        return isActive() && isLandlineInternet() && DynConfig.Companion.getInstance().isLandlinePlanChangeEnabled();
    }

    /**
     * The type checks call equals on type, so type must be non-null before any of them runs.
     */
    public boolean isInternet() {
        return getType().equals(TYPE_INTERNET);
    }

    public boolean isLandlineInternet() {
        // Counts every internet service not marked "mobileInternet", so "internetUH" and
        // "undefined" predicates also qualify.
        return isInternet() && !(isInternetMobile());
    }

    public boolean isLandLine() {
        return getType().equals(TYPE_LANDLINE);
    }

    public boolean isMobile() {
        return getType().equals(TYPE_MOBILE);
    }

    /**
     * getAgreementPeriodEnd can return null, which is passed on to DateUtils.isDateExpired
     * unchanged.
     */
    public boolean isAgreementExpired() {
        return DateUtils.isDateExpired(getAgreementPeriodEnd());
    }

    public boolean isMobileAndPrepaid() {
        // The && short-circuits, so the cast is attempted only when type is MOBILE.
        return isMobile() && ((MobileService) this).isPrepaid();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int value) {
        position = value;
    }

    /**
     * The status checks compare against fixed mdm state strings; a null productStatus makes all of
     * them false.
     */
    public boolean isActive() {
        return getProductStatus() != null && getProductStatus().equals("mdm:prd:state:active");
    }

    public boolean isInitiated() {
        return getProductStatus() != null && getProductStatus().equals("mdm:prd:state:initiated");
    }

    public boolean isInactive() {
        return getProductStatus() != null && getProductStatus().equals("mdm:prd:state:inactive");
    }

    public boolean isSuspended() {
        return getProductStatus() != null && getProductStatus().equals("mdm:prd:state:suspended");
    }

    public Date getLastBillUpdate() {
        return lastBillUpdate;
    }

    public void setLastBillUpdate(Date lastBillUpdate) {
        this.lastBillUpdate = lastBillUpdate;
    }

    /**
     * The id is built by ProductUtil from this object's fields.
     */
    public String getOmServiceId() {
        return ProductUtil.buildOmServiceId(this);
    }

    public void setAgreementEnd(String agreementEnd) {
        this.agreementEnd = agreementEnd;
    }

    public String getAgreementEnd() {
        return agreementEnd;
    }

    /**
     * Only MOBILE selects SPEC_MOBILE; every other type, including INTERNET, selects
     * SPEC_LANDLINE.
     */
    public String getOrderSpec() {
        return isMobile() ? Service.SPEC_MOBILE : Service.SPEC_LANDLINE;
    }

    /**
     * For example, a mobile service numbered "12345" gives "om:mob:12345", and any other type
     * gives "om:tncctr:12345".
     */
    public String getServiceChars() {
        String chars = isMobile() ? Service.CHARS_PREFIX_MOBILE : Service.CHARS_PREFIX_LANDLINE;
        return chars + serviceNumber;
    }

    /**
     * Overwrites this object's identity and API fields from another service and does nothing when
     * the argument is null. It leaves id, phoneNumber, the amount, usage and document fields,
     * hasOffers, checkStatusURL, extraInfo1/2 and classifications unchanged. Lists and the
     * lastBillUpdate Date are shared by reference, so later mutation of them affects both objects.
     */
    void copyFrom(Service service) {
        if (ObjectsUtils.nonNull(service)) {
            usageCycleDay = service.usageCycleDay;
            serviceNumber = service.serviceNumber;
            networkType = service.networkType;
            serviceExternalId = service.serviceExternalId;
            serviceId = service.serviceId;
            accountNumber = service.accountNumber;
            username = service.username;
            alias = service.alias;
            type = service.type;
            kind = service.kind;
            title = service.title;
            recurringCharge = service.recurringCharge;
            serviceFeature1 = service.serviceFeature1;
            serviceFeature2 = service.serviceFeature2;
            productPredicate = service.productPredicate;
            accreditationLevel = service.accreditationLevel;
            bucketSpecificationId = service.bucketSpecificationId;
            deactivationDate = service.deactivationDate;
            activationDate = service.activationDate;
            position = service.position;
            lastBillUpdate = service.lastBillUpdate;
            productStatus = service.productStatus;
            customerId = service.customerId;
            agreementStart = service.agreementStart;
            agreementEnd = service.agreementEnd;
            productOfferingId = service.productOfferingId;
            secondaryUrn = service.secondaryUrn;
            partyRoleCategory = service.partyRoleCategory;
            serviceProductList = service.serviceProductList;
            partyType = service.partyType;
        }
    }


    /**
     * Exact, case-sensitive match on "fibra".
     */
    public boolean isFiber() {
        return getNetworkType().equals("fibra");
    }

    /**
     * Check if the customer document data is complete
     *
     * @return true if the data is valid , false otherwise
     */
    public boolean isCustomerDataValid() {
        // Calls getCustomerData again on each check, re-parsing customerId each time. It fails
        // when customerId is missing or has a part count other than 4 or 5, since those give null
        // or empty fields.
        return getCustomerData() != null &&
                getCustomerData().getDoc() != null &&
                !getCustomerData().getDoc().isEmpty() &&
                !getCustomerData().getDocType().isEmpty() &&
                !getCustomerData().getCountry().isEmpty();
    }

    /**
     * Internet services are identified by secondaryUrn here, every other type by serviceNumber.
     */
    public String serviceIdForDisney() {
        return isInternet() ? secondaryUrn : serviceNumber;
    }

    /**
     * Same choice as serviceIdForDisney, except non-internet services use serviceExternalId.
     */
    public String serviceIdForOtt() {
        return isInternet() ? secondaryUrn : serviceExternalId;
    }

    public String getPartyRoleCategory() {
        return partyRoleCategory;
    }

    public void setPartyRoleCategory(String partyRoleCategory) {
        this.partyRoleCategory = partyRoleCategory;
    }

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    /**
     * Enabled when the party role category is Unipersonal or the party type is `individual`.
     */
    private boolean isPartyEnabledForDisney() {
        // The role check is a substring match, so any category containing "/Unipersonal" passes,
        // while partyType must equal "individual" exactly.
        return (partyRoleCategory != null && partyRoleCategory.contains("/Unipersonal"))
                || (partyType != null && partyType.equals("individual"));
    }

    /**
     * Mobile services accept `doc`, `pas` and `ext` document types; internet services only `doc`.
     */
    private boolean isCustomerIdEnabledForDisney() {

        // getCustomerData returns null only when customerId is null or empty, which disables the
        // service here.
        final DocumentVO customerData = getCustomerData();

        if (customerData == null) {
            return false;
        }

        // Document type comparisons are case-sensitive, unlike the "doc" check inside
        // getCustomerData. Landline and faulty-product services always fall through to false.
        if (isMobile()) {
            return customerData.getDocType().equals("doc")
                    || customerData.getDocType().equals("pas")
                    || customerData.getDocType().equals("ext");
        } else if (isInternet()) {
            return customerData.getDocType().equals("doc");
        } else {
            return false;
        }
    }

    /**
     * Check if the service has attributes to be enabled for Disney+ API
     *
     * @return true, if has attributes other wise false
     */
    public boolean isEnabledForDisney() {
        // Both the party rule and the document-type rule must hold.
        return isPartyEnabledForDisney() && isCustomerIdEnabledForDisney();
    }

    /**
     * Tries three DateUtils parsers in a fixed order and moves to the next one only on
     * ParseException. Any other exception, or a failure of the last parser, is reported and ends
     * the attempt, so the method returns null instead of throwing.
     */
    private Date parseDateFallback(String date) {
        Date dateParsed = null;
        try {
            dateParsed = DateUtils.parseExtraLongDateWithTXXX(date);
        } catch (Exception pe) {
            if (pe instanceof ParseException) {
                try {
                    dateParsed = DateUtils.parseExtraLongDateWithLimits2(date);
                } catch (Exception pe2) {
                    if (pe2 instanceof ParseException) {
                        try {
                            dateParsed = DateUtils.parseExtraLongDateWithTZ(date);
                        } catch (Exception pe3) {
                            FirebaseUtils.INSTANCE.reportException(pe3);
                        }
                    } else {
                        FirebaseUtils.INSTANCE.reportException(pe2);
                    }
                }
            } else {
                FirebaseUtils.INSTANCE.reportException(pe);
            }
        }
        return dateParsed;
    }

    /**
     * Scans sub-products in list order and returns the value of the first characteristic whose
     * label is exactly "PIN Abya", or null if none has it. The inner break leaves the
     * characteristic loop, and pinFound stops the outer one.
     */
    public String getAbyaActivatedPIN() {
        String abyaPin = null;

        if (serviceProductList != null) {
            boolean pinFound = false;
            Iterator<ServiceProduct> iterator = serviceProductList.iterator();
            while (!pinFound && iterator.hasNext()) {
                ServiceProduct serviceProduct = iterator.next();
                if (serviceProduct.getCharacteristics() != null) {
                    for (Characteristic characteristic : serviceProduct.getCharacteristics()) {
                        String label = (String) characteristic.getLabel();
                        if (label != null && label.equals("PIN Abya")) {
                            abyaPin = characteristic.getValue();
                            pinFound = true;
                            break;
                        }
                    }
                }
            }
        }

        return abyaPin;
    }

    /**
     * Keeps sub-products that have at least one classification containing a group with id 547,
     * then returns the greatest of them by ServiceProduct.Companion.comparator(). It returns null
     * when the list is null or nothing matches. The findAny().orElse(null) != null test acts as
     * anyMatch, and getClassificationGroups must not return null for Arrays.stream.
     */
    private ServiceProduct findAdditionalDisneySubProduct() {
        if (serviceProductList != null) {
            return serviceProductList.stream()
                    .filter(serviceProduct -> serviceProduct.getClassifications() != null)
                    .filter(serviceProduct -> serviceProduct.getClassifications().stream()
                            .filter(classification -> Arrays.stream(classification.getClassificationGroups())
                                    .anyMatch(classificationGroup -> classificationGroup.getId() == 547))
                            .findAny()
                            .orElse(null) != null)
                    .max(ServiceProduct.Companion.comparator()).orElse(null);
        } else {
            return null;
        }
    }

    /**
     * Null when no matching sub-product exists.
     */
    public String getAdditionalOfferId() {
        final ServiceProduct product = findAdditionalDisneySubProduct();
        return product != null ? product.getProductOfferingId() : null;
    }

    /**
     * Same lookup as getAdditionalOfferId, returning the sub-product id instead of its offering
     * id.
     */
    public String getAdditionalSubProductId() {
        final ServiceProduct product = findAdditionalDisneySubProduct();
        return product != null ? product.getId() : null;
    }

    /**
     *
     * @return The opposite Disney+ additional product type if there is one associated otherwise it returns the unknown type
     */
    public DisneyOfferType getDisneyAdditionalTypeToChangeProduct() {
        // Swaps the current tier: STANDARD gives PREMIUM and PREMIUM gives STANDARD. UNKNOWN,
        // including the no-sub-product case, stays UNKNOWN.
        final DisneyOfferType disneyAdditionalOfferType = getDisneyAdditionalOfferType();
        return disneyAdditionalOfferType == DisneyOfferType.STANDARD ? DisneyOfferType.PREMIUM :
                disneyAdditionalOfferType == DisneyOfferType.PREMIUM ? DisneyOfferType.STANDARD : DisneyOfferType.UNKNOWN;
    }

    /**
     * Matches the sub-product offering id case-insensitively against the two ids from DynConfig,
     * checking standard first. No sub-product, or an id matching neither, leaves UNKNOWN.
     */
    private DisneyOfferType getDisneyAdditionalOfferType() {

        DisneyOfferType type = DisneyOfferType.UNKNOWN;

        final String additionalOfferId = getAdditionalOfferId();

        if (additionalOfferId != null) {

            final DynConfig dynConfig = DynConfig.Companion.getInstance();

            if (additionalOfferId.equalsIgnoreCase(dynConfig.disneyStandardAdditionalOfferId()))
                type = DisneyOfferType.STANDARD;
            else if (additionalOfferId.equalsIgnoreCase(dynConfig.disneyPremiumAdditionalOfferId()))
                type = DisneyOfferType.PREMIUM;
        }

        return type;
    }

    /**
     * Any Disney plan that is not the standard plan is classed PREMIUM, so only non-plan offerings
     * remain UNKNOWN here.
     */
    private DisneyOfferType getDisneyHardBundleOfferType() {

        DisneyOfferType type = DisneyOfferType.UNKNOWN;

        final DynConfig dynConfig = DynConfig.Companion.getInstance();

        if (dynConfig.serviceIsDisneyPlan(productOfferingId)) {

            if (dynConfig.serviceIsDisneyStandardPlan(productOfferingId))
                type = DisneyOfferType.STANDARD;
            else
                type = DisneyOfferType.PREMIUM;
        }

        return type;
    }

    public DisneyOfferType getDisneyOfferType() {

        // A productOfferingId that DynConfig recognises as a plan takes the bundle path; otherwise
        // the type comes from the additional sub-product.
        return DynConfig.Companion.getInstance().serviceIsDisneyPlan(productOfferingId) ?
                getDisneyHardBundleOfferType() : getDisneyAdditionalOfferType();
    }

    /**
     * Classifies the selected sub-product in priority order: ACTIVE status, then INITIATED status.
     * Next comes INACTIVE_WITHIN_PERIOD, when a validity end exists and the day difference from
     * dateDiff between that end and now is below 30; anything else is INACTIVE. No sub-product
     * gives NO_ADDITIONAL, so the result is never null.
     */
    public AdditionalState getAdditionalState() {

        AdditionalState additionalState = null;

        final ServiceProduct serviceProduct = findAdditionalDisneySubProduct();

        if (serviceProduct == null) {

            additionalState = AdditionalState.NO_ADDITIONAL;

        } else {

            if (serviceProduct.getProductStatus() != null &&
                    serviceProduct.getProductStatus().equals("mdm:prd:state:active")) {

                additionalState = AdditionalState.ACTIVE;

            } else if (serviceProduct.getProductStatus() != null && serviceProduct.getProductStatus().equals("mdm:prd:state:initiated")) {

                additionalState = AdditionalState.INITIATED;

            } else if (serviceProduct.getValidFor() != null &&
                    serviceProduct.getValidFor().getEndDateTime() != null &&
                    DatetimeUtils.INSTANCE.dateDiff(serviceProduct.getValidFor().getEndDate(), new Date(), TimeUnit.DAYS) < 30) {

                additionalState = AdditionalState.INACTIVE_WITHIN_PERIOD;

            } else {

                additionalState = AdditionalState.INACTIVE;
            }
        }

        return additionalState;
    }

    /**
     * @return true if there is an associated Disney+ product otherwise false
     */
    public boolean hasAdditionalDisney() {

        final AdditionalState additionalState = getAdditionalState();

        // Every state except NO_ADDITIONAL and INACTIVE counts as having the product.
        return additionalState == AdditionalState.INACTIVE_WITHIN_PERIOD
                || additionalState == AdditionalState.ACTIVE
                || additionalState == AdditionalState.INITIATED;
    }

    /**
     * @return true if there is an associated Disney+ product and it is active otherwise false
     */
    public boolean hasAdditionalDisneyActive() {

        // Only the ACTIVE state counts; INITIATED and INACTIVE_WITHIN_PERIOD do not.
        return getAdditionalState() == AdditionalState.ACTIVE;
    }

    public boolean isPyme() {

        // The configured list is read before the null check on classifications. A match means any
        // classification group's urn is contained in that list.
        final List<String> pymesClassifications = DynConfig.Companion.getInstance().pymesClassifications();

        if (classifications != null) {

            return classifications.stream()
                    .anyMatch((classification) -> Arrays.stream(classification.getClassificationGroups())
                            .anyMatch((classificationGroup) -> pymesClassifications.contains(classificationGroup.getUrn())));
        } else {

            return false;
        }
    }


    /**
     * Calling equals on the constant keeps this null-safe: a null type returns false.
     */
    public boolean isInvalidService(){return TYPE_ERROR_ON_SERVICE.equals(type);}
}
