package expandable;

/**
 * A report row: a subject (group) or a module with its practice count and rate.
 */
public class ReportItem {
    public String name;
    public String count;
    public String rate;

    public ReportItem(String name) {
        this.name = name;
    }

    public ReportItem(String name, String count, String rate) {
        this.name = name;
        this.count = count;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getRate() {
        return rate;
    }
}
