package app.picker;

/**
 * An account a contact can be stored in or listed from: the label shown, the account name it is
 * stored and loaded under ("all", the Google account name, "Phone storage"), the account type and
 * its icon colour. -592138 and -1 are the default colours, shown untinted.
 */
public class AccountItem {
    public final String name;
    public final String accountName;
    public final String accountType;
    public final Integer color;

    public AccountItem(String name, String accountName, String accountType, Integer color) {
        this.name = name;
        this.accountName = accountName;
        this.accountType = accountType;
        this.color = color;
    }
}
