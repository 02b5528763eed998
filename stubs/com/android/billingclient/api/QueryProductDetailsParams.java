// Stand-in for Google Play Billing, shrunk names as GooglePayUtil calls them; it never sells.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    List<Product> products;

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder b(List<Product> products) {
            params.products = products;
            return this;
        }

        public QueryProductDetailsParams a() {
            return params;
        }
    }

    public static class Product {
        String productId;

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private final Product product = new Product();

            public Builder b(String productId) {
                product.productId = productId;
                return this;
            }

            /** The product type. */
            public Builder c(String productType) {
                // The type is dropped here; the real builder keeps it and refuses to build a
                // product without one.
                return this;
            }

            public Product a() {
                return product;
            }
        }
    }
}
