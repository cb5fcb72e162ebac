/*
 * Builds an employee entry form: four label and text field pairs for ID, name, salary and
 * designation, 90 pixels apart, plus an empty scroll pane. All are placed by absolute bounds in a
 * 600 by 600 frame that exits the program when closed.
 */
package com.obtarel.test;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

class assi3 implements ActionListener {

    JFrame f = new JFrame("assi3");
    JTextField tf1, tf2, tf3, tf4;
    JLabel l1 = new JLabel("EmpID");
    JLabel l2, l3, l4;

    assi3(String s) {
        l1.setBounds(40, 30, 150, 50);
        tf1 = new JTextField();
        // Each field sits 10 pixels below its label's top, centring it on the label: label 30 to
        // 80 and field 40 to 70 both centre at 55.
        tf1.setBounds(300, 40, 150, 30);

        f.add(l1);
        f.add(tf1);

        l2 = new JLabel("EmpName");
        l2.setBounds(40, 120, 150, 50);
        tf2 = new JTextField();
         tf2.setBounds(300, 130, 150, 30);

        f.add(l2);
        f.add(tf2);

        l3 = new JLabel("EmpSalary");
        l3.setBounds(40, 210, 150, 50);
        tf3 = new JTextField();
        tf3.setBounds(300, 220, 150, 30);

        f.add(l3);
        f.add(tf3);

        l4 = new JLabel("EmpDesigination");
        l4.setBounds(40, 300, 150, 50);
        tf4 = new JTextField();
        tf4.setBounds(300, 310, 150, 30);

        f.add(l4);
        f.add(tf4);
        
        JScrollPane sp = new JScrollPane();
        sp.setBounds(100, 400, 150, 30);
        f.add(sp);    
      

        f.setLayout(null);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setSize(600, 600);
        // Shown last, after every component is added and placed.
        f.setVisible(true);

    }

    public void actionPerformed(ActionEvent e) {

    }

    public static void main(String... s) {

        new assi3("frame ");
    }


}
