// Library-internal code cut out of app/callbacks/ContactColorTask.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 45-49
            default: {
                Uploader uploader = (Uploader) owner;
                // In this branch, handler holds a Runnable rather than a Handler.
                Uploader.i(uploader, (TransportContext) arg, code, (Runnable) handler);
                break;
