/* Stand-in for the billing SDK's native library megjb, which can't be had: an empty shared library, so System.loadLibrary succeeds. */
