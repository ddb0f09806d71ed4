// Library-internal code cut out of app/adapter/TaskRunnable.java (a merged class; README,
// "Left off the build"), kept as it stood in the first commit. Not compiled.

// first commit, lines 31-37

    public TaskRunnable(Object obj1, Object obj2, int position, int mode) {
        this.mode = mode;
        this.obj1 = obj1;
        this.obj2 = obj2;
        this.position = position;
    }

// first commit, lines 59-69
            case 1:
                ((IntentResultListener) this.obj1)._m_grantedResult(this.position, (Intent) this.obj2);
                break;
            case 2:
                ((SystemForegroundService) this.obj2).i.notify(this.position, (Notification) this.obj1);
                break;
            default:
                // Any other mode: obj1 is a TextView, obj2 a Typeface, and position the style.
                Typeface tmp = (Typeface) this.obj2;
                ((TextView) this.obj1).setTypeface(tmp, this.position);
                break;
