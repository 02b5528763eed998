// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    List<ProductDetailsParams> productDetails;

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder b(List<ProductDetailsParams> productDetails) {
            params.productDetails = productDetails;
            return this;
        }

        public BillingFlowParams a() {
            return params;
        }
    }

    public static class ProductDetailsParams {
        ProductDetails productDetails;

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder b(ProductDetails productDetails) {
                params.productDetails = productDetails;
                return this;
            }

            /**
             * This builds even with null details, which BillingClient.b turns into code 6; the
             * real builder rejects missing ProductDetails with an exception.
             */
            public ProductDetailsParams a() {
                return params;
            }
        }
    }
}
